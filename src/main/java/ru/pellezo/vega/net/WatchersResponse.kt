/*
 * Wraps the watcher list for serialization; a missing "watchers" key decodes as empty.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class WatchersResponse(val watchers: List<WatcherDto> = emptyList())

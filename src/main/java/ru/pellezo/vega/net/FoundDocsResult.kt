/*
 * Wraps a list of found documents, which is empty when the key is absent.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class FoundDocsResult(
    val items: List<FoundDocDto> = emptyList(),
)

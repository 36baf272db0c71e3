/*
 * Deserializes a list of known-media items; a missing list becomes empty.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class KnownMediaResponse(
    val items: List<KnownMediaDto> = emptyList(),
)

/*
 * Wraps the computer list; a missing computers key decodes as an empty list.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class ComputersResponse(
    val computers: List<ComputerDto> = emptyList(),
)

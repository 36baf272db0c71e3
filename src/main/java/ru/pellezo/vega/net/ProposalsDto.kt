/*
 * Serializable wrapper for a list of proposals; a missing items key decodes as an empty list.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class ProposalsDto(
    val items: List<ProposalDto> = emptyList(),
)

/*
 * Serializable proposal record; any absent JSON key decodes to an empty string, except status,
 * which becomes "new".
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class ProposalDto(
    val id: String = "",
    val what: String = "",
    val `when`: String = "",
    val topic: String = "",
    val status: String = "new",
)

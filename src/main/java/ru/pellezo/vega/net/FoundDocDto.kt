/*
 * Describes one found document decoded from JSON.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty strings or null, and the key "when" fills whenText.
 */
@Serializable
data class FoundDocDto(
    val id: String = "",
    @SerialName("when") val whenText: String = "",
    val chat: String? = null,
    val sender: String? = null,
    val filename: String? = null,
    val caption: String = "",
)

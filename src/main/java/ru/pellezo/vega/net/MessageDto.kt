/*
 * Decodes one message record: only id must be present, and every other field falls back to an
 * empty string or null when its key is absent.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageDto(
    val id: String,
    val channel: String = "",
    @SerialName("chat_title") val chatTitle: String? = null,
    val direction: String = "",
    val sender: String? = null,
    val text: String? = null,
    val ts: String? = null,
)

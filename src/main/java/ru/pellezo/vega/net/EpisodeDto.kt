package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Один эпизод памяти — реплика сессии (`role`: "user" или "assistant").
 * Every field has a default, so absent keys decode.
 */
@Serializable
data class EpisodeDto(
    val id: String = "",
    @SerialName("session_id") val sessionId: String = "",
    val role: String = "",
    val content: String = "",
    @SerialName("created_at") val createdAt: String? = null,
)

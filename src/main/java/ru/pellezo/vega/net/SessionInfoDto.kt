package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Сессия памяти: сколько в ней эпизодов и когда был последний.
 * Every field has a default, so absent keys decode.
 */
@Serializable
data class SessionInfoDto(
    @SerialName("session_id") val sessionId: String = "",
    @SerialName("episode_count") val episodeCount: Int = 0,
    @SerialName("last_at") val lastAt: String? = null,
)

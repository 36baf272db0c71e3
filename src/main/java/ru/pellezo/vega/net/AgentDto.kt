package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Описание агента: идентификатор, метка, хост, проекты и время последней активности.
 */
@Serializable
data class AgentDto(
    @SerialName("agent_id") val agentId: String = "",
    val label: String = "",
    val hostname: String = "",
    val projects: List<String> = emptyList(),
    @SerialName("last_seen_at") val lastSeenAt: Double = 0.0,
    @SerialName("auth_broken") val authBroken: Boolean = false,
)

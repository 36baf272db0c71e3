package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/** Список Claude‑сессий. */
@Serializable
data class ClaudeSessionsResponse(
    val sessions: List<ClaudeSessionDto> = emptyList(),
)

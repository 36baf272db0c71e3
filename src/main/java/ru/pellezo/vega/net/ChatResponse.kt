/*
 * Holds a chat reply decoded from snake_case JSON, with session and episode ids, the reply text,
 * the facts used, the prompt and elapsed milliseconds.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only usedFacts and formattedPrompt may be missing from the JSON; if any other key is absent,
 * decoding fails.
 */
@Serializable
data class ChatResponse(
    @SerialName("session_id") val sessionId: String,
    @SerialName("user_episode_id") val userEpisodeId: String,
    @SerialName("assistant_episode_id") val assistantEpisodeId: String,
    val reply: String,
    @SerialName("used_facts") val usedFacts: List<FactDto> = emptyList(),
    @SerialName("formatted_prompt") val formattedPrompt: String = "",
    @SerialName("elapsed_ms") val elapsedMs: Double,
)

/*
 * Models a chat request body that kotlinx.serialization turns into JSON, with snake_case keys
 * where @SerialName gives them.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only sessionId and content lack defaults; fields left at their defaults are left out of the JSON
 * unless the Json instance sets encodeDefaults.
 */
@Serializable
data class ChatRequest(
    @SerialName("session_id") val sessionId: String,
    val content: String,
    @SerialName("semantic_top_k") val semanticTopK: Int = 8,
    @SerialName("semantic_threshold") val semanticThreshold: Double = 0.30,
    @SerialName("recent_episodes") val recentEpisodes: Int = 10,
    @SerialName("llm_rerank") val llmRerank: Boolean? = null,
    val temperature: Double = 0.4,
    @SerialName("max_tokens") val maxTokens: Int = 600,
    // Прикреплённые изображения. По умолчанию пустой список.
    val images: List<ImageAttachment> = emptyList(),
)

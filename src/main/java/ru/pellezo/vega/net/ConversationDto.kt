/*
 * Holds one conversation session for kotlinx.serialization, mapping snake_case serialized keys
 * onto Kotlin properties.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only facts has a default, so input without that key still decodes, with an empty list.
 */
@Serializable
data class ConversationDto(
    @SerialName("session_id") val sessionId: String,
    @SerialName("episode_count") val episodeCount: Int,
    @SerialName("transcript") val transcript: String,
    @SerialName("facts") val facts: List<FactDto> = emptyList(),
)

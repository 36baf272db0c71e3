package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Общий и по каналам прогресс индексации. */
@Serializable
data class OnboardingProgress(
    val channels: List<OnboardingChannel> = emptyList(),
    @SerialName("messages_total") val messagesTotal: Int = 0,
    @SerialName("messages_indexed") val messagesIndexed: Int = 0,
    val percent: Int = 0,
    @SerialName("can_ask") val canAsk: Boolean = false,
)

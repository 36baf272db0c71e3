package ru.pellezo.vega.intents

import kotlinx.serialization.Serializable

/**
 * Декларативное описание локального голосового интента.
 */
@Serializable
data class IntentSpec(
    val id: String,
    val label: String = "",
    val description: String = "",
    val patterns: List<String> = emptyList(),
    val action: IntentAction,
    val confirmation: String = "",
    val silent: Boolean = false,
)

package ru.pellezo.vega.intents

import kotlinx.serialization.Serializable

/** What an intent does: the action's type and its parameters. */
@Serializable
data class IntentAction(
    val type: String,
    val params: Map<String, String> = emptyMap(),
)

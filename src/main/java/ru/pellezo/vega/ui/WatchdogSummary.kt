package ru.pellezo.vega.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as empty lists; needsUser reads the "needs_user" key.
 */
@Serializable
data class WatchdogSummary(
    val running: List<WatchdogTodo> = emptyList(),
    val done: List<WatchdogTodo> = emptyList(),
    @SerialName("needs_user") val needsUser: List<WatchdogTodo> = emptyList(),
)

package ru.pellezo.vega.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that omits a key still decodes; only doneAt and lastRunId
 * may be null.
 */
@Serializable
data class WatchdogTodo(
    val id: String = "",
    val title: String = "",
    val details: String = "",
    @SerialName("created_at") val createdAt: Double = 0.0,
    @SerialName("done_at") val doneAt: Double? = null,
    @SerialName("nag_count") val nagCount: Int = 0,
    val done: Boolean = false,
    @SerialName("needs_user") val needsUser: Boolean = false,
    @SerialName("last_output") val lastOutput: String = "",
    @SerialName("last_run_id") val lastRunId: String? = null,
)

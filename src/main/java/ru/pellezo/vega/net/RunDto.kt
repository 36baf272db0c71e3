package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Snapshot of one run. */
@Serializable
data class RunDto(
    @SerialName("run_id") val runId: String = "",
    val agent: String = "",
    val project: String = "",
    val prompt: String = "",
    val output: String = "",
    val done: Boolean = false,
    @SerialName("exit_code") val exitCode: Int? = null,
    @SerialName("started_at") val startedAt: Double = 0.0,
)

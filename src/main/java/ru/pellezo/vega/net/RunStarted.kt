/*
 * Holds the run id decoded from a "run_id" JSON field.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing field decodes to an empty runId instead of failing.
 */
@Serializable
data class RunStarted(
    @SerialName("run_id") val runId: String = "",
)

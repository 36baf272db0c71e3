/*
 * Holds the result of one readiness check, decoded from JSON.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without ok, while latency_ms may be absent or null.
 */
@Serializable
data class ReadyzCheck(
    val ok: Boolean,
    @SerialName("latency_ms") val latencyMs: Double? = null,
)

package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/**
 * Readiness response: overall status plus the individual checks keyed by name.
 */
@Serializable
data class ReadyzResponse(
    val status: String,
    val checks: Map<String, ReadyzCheck>,
)

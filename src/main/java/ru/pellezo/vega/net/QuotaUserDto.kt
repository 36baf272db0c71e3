/*
 * Holds one user's quota figures, decoded from JSON by kotlinx.serialization.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys decode as an empty string or zero; snake_case
 * keys map through SerialName.
 */
@Serializable
data class QuotaUserDto(
    val user: String = "",
    @SerialName("share_pct") val sharePct: Double = 0.0,
    val limit: Long = 0,
    val used: Long = 0,
    val left: Long = 0,
    @SerialName("used_pct") val usedPct: Double = 0.0,
    @SerialName("usd_limit") val usdLimit: Double = 0.0,
)

/*
 * Holds a tariff's totals along with a per-user breakdown of QuotaUserDto entries.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing users key decodes to an empty list.
 */
@Serializable
data class QuotasDto(
    val tariff: Long = 0,
    @SerialName("tariff_usd") val tariffUsd: Double = 0.0,
    @SerialName("spent_pct") val spentPct: Double = 0.0,
    val users: List<QuotaUserDto> = emptyList(),
)

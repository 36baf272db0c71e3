/*
 * Serializable improvements list and pending count; either may be absent.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class ImprovementsResponse(
    val items: List<ImprovementDto> = emptyList(),
    val pending: Int = 0,
)

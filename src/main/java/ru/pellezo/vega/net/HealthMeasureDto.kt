package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/** Один день + измерение. */
@Serializable
data class HealthMeasureDto(
    val date: String,
    val kind: String,
    val value: Double? = null,
    val unit: String = "",
)

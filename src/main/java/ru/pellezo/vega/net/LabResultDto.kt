/*
 * Holds one serialized lab measurement; value and reference bounds are null when absent.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabResultDto(
    val date: String,
    val name: String,
    val value: Double? = null,
    val unit: String = "",
    @SerialName("ref_low") val refLow: Double? = null,
    @SerialName("ref_high") val refHigh: Double? = null,
    val status: String = "",
)

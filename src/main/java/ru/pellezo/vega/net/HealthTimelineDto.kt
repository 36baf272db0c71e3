/*
 * Holds a timeline decoded with kotlinx.serialization: a subject plus lists of events, measures
 * and lab results.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing a key decodes to an empty string or list; two
 * snake_case keys are mapped.
 */
@Serializable
data class HealthTimelineDto(
    val subject: String = "",
    val events: List<HealthEventDto> = emptyList(),
    val measures: List<HealthMeasureDto> = emptyList(),
    val labs: List<LabResultDto> = emptyList(),
    @SerialName("lab_dates") val labDates: List<String> = emptyList(),
    @SerialName("out_of_range") val outOfRange: List<LabResultDto> = emptyList(),
)

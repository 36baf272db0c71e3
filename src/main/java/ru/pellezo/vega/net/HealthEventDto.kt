package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/** Один день + событие. */
@Serializable
data class HealthEventDto(
    val date: String,
    val kind: String,
    val text: String,
    val id: String = "",
)

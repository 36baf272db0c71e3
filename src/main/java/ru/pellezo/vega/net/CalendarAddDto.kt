/*
 * Serializable payload where backticks let the Kotlin keyword when name a field, and who defaults
 * to null.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable data class CalendarAddDto(val what: String, val `when`: String, val who: String? = null)

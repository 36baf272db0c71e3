/*
 * Serializable item with id, date, kind and title required; time, who and source default to null
 * and postponed to false.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable data class CalendarItemDto(
  val id: String,
  val date: String,
  val time: String? = null,
  val kind: String,
  val title: String,
  val who: String? = null,
  val source: String? = null,
  val postponed: Boolean = false,
)

/*
 * Serializable record pairing a subject with its count.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/**
 * A missing count decodes as 0.
 */
@Serializable
data class FactSubjectDto(val subject: String, val count: Int = 0)

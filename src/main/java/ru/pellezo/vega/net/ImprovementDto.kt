/*
 * Serializable improvement: id and text required, other fields default when absent.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class ImprovementDto(
    val id: String,
    val text: String,
    val author: String = "",
    val source: String = "",
    val status: String = "new",
)

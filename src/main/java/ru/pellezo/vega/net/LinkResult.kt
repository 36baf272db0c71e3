/*
 * Deserializes a state with optional error and hint; an absent state reads as "error".
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class LinkResult(
    val state: String = "error",
    val error: String? = null,
    val hint: String? = null,
)

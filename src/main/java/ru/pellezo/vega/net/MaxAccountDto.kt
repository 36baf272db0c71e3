/*
 * Serializable account entry; missing JSON keys fall back to empty strings or false.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class MaxAccountDto(
    val account: String = "",
    val title: String = "",
    val connected: Boolean = false,
)

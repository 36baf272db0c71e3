/*
 * Serializable playbook record; each field has a default, so missing keys still decode.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class PlaybookDto(
    val id: String = "",
    val title: String = "",
    val used: Int = 0,
    val solved: Int = 0,
    val author: String = "",
)

package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/**
 * Запись о файле из локального файлового дерева ПК.
 */
@Serializable
data class PcFileDto(
    val host: String = "",
    val path: String = "",
    val name: String = "",
    val ext: String? = null,
    val size: Long = 0L,
    val changed: String? = null,
    val text: String = "",
)

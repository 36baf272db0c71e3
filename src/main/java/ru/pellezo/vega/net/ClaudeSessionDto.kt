package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Снимок Claude Code сессии с компа.
 * Ключи сериализации русские.
 */
@Serializable
data class ClaudeSessionDto(
    @SerialName("машина")   val machine: String = "",
    @SerialName("сессия")   val session: String = "",
    @SerialName("папка")    val folder: String = "",
    @SerialName("заголовок") val title: String = "",
    @SerialName("суть")     val gist: String = "",
    @SerialName("дальше")   val next: String = "",
    @SerialName("когда")    val at: Double = 0.0,
)

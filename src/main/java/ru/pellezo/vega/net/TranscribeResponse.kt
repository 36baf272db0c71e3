package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Результат распознавания речи: текст, определённый язык и длительность аудио.
 * Все поля обязательны.
 */
@Serializable
data class TranscribeResponse(
    val text: String,
    // Язык распознанной речи.
    val language: String,
    // Вероятность определения языка.
    @SerialName("language_probability") val languageProbability: Double,
    // Длительность аудио, секунды.
    @SerialName("duration_s") val durationS: Double,
)

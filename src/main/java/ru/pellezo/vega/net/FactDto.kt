package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Текст факта — поле `content`. */
@Serializable
data class FactDto(
    val id: String,
    val content: String,
    val subject: String? = null,
    val predicate: String? = null,
    @SerialName("object_value") val objectValue: String? = null,
    val category: String,
)

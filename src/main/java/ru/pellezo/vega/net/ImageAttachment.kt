package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Вложение-изображение. */
@Serializable
data class ImageAttachment(
    @SerialName("media_type") val mediaType: String = "image/jpeg",
    val data: String,
)

package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Слежение = «если в чате появится событие — сделать действие». */
@Serializable
data class WatcherDto(
    val id: String = "",
    val title: String = "",
    val chat: String = "",
    val prompt: String = "",
    @SerialName("every_min") val everyMin: Int = 5,
    val action: String = "ответить",
    val enabled: Boolean = true,
)

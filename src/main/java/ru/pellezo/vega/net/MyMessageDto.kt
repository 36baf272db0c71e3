package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/** Сообщение пользователя. */
@Serializable data class MyMessageDto(
    val номер: Int = -1,
    val время: String = "",
    val текст: String = ""
)

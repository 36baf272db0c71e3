package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/** Канал онбординга: состояние и счётчики. */
@Serializable data class OnboardingChannel(
    val channel: String,
    val title: String,
    val state: String,
    val messages: Int = 0,
    val indexed: Int = 0,
    val pending: Int = 0,
    val chats: Int = 0,
    val percent: Int = 0
)

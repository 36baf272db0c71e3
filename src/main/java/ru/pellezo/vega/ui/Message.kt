package ru.pellezo.vega.ui

enum class Role { USER, ASSISTANT }

/** One chat message as shown. */
data class Message(
    val role: Role,
    val text: String,
)

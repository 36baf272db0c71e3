/*
 * Models one chat message: a Role enum says who wrote it, and an immutable Message carries the
 * text, an id and optional images, cards and facts, all defaulting to empty.
 */
package ru.pellezo.vega.ui

import ru.pellezo.vega.net.CardDto
import ru.pellezo.vega.net.ImageAttachment

enum class Role { USER, ASSISTANT }

/** One chat message as shown. */
data class Message(
    val role: Role,
    val text: String,
    // Ключ в ленте: по нему дописывается ответ и удаляется сообщение.
    val id: Long = 0,
    val images: List<ImageAttachment> = emptyList(),
    val cards: List<CardDto> = emptyList(),
    // Факты памяти, на которые опёрся ответ (used_facts).
    val facts: List<String> = emptyList(),
)

package ru.pellezo.vega.net

import kotlinx.serialization.json.JsonElement
import kotlin.jvm.internal.Ref

/**
 * Обёртка над [onEvent]: перед передачей события отмечает в [успели],
 * что хотя бы одно событие от сервера дошло.
 */
internal fun считая(
    успели: Ref.BooleanRef,
    onEvent: suspend (String, JsonElement) -> Unit,
): suspend (String, JsonElement) -> Unit = { event, data ->
    успели.element = true
    onEvent(event, data)
}

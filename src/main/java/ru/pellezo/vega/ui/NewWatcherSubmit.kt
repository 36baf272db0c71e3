/*
 * Reads the new-watcher form's state holders, sends them to the client's watcherAdd, then clears
 * busy once that call returns and calls onDone only when it reported success.
 */
package ru.pellezo.vega.ui

import ru.pellezo.vega.VegaApp

/** Сохраняет новую слежку; без названия берётся имя чата. При успехе вызывает onDone. */
internal suspend fun submitNewWatcher(
    onDone: () -> Unit,
    title: androidx.compose.runtime.MutableState<String>,
    chat: androidx.compose.runtime.MutableState<String>,
    prompt: androidx.compose.runtime.MutableState<String>,
    every: androidx.compose.runtime.MutableState<String>,
    reply: androidx.compose.runtime.MutableState<Boolean>,
    busy: androidx.compose.runtime.MutableState<Boolean>,
) {
    val client = VegaApp.getInstance().client
    val name = title.value.ifBlank { chat.value }
    val c = chat.value.trim()
    val p = prompt.value.trim()
    // Text that is not a whole number, for example "abc", falls back to 5 minutes, the same
    // default the form starts with.
    val n = every.value.toIntOrNull() ?: 5
    val action = if (reply.value) "ответить" else "сказать мне"
    val ok = client.watcherAdd(name, c, p, n, action)
    busy.value = false
    if (ok) onDone()
}

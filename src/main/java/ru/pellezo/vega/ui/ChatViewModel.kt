package ru.pellezo.vega.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.ImageAttachment

/**
 * Чат: сообщения, строка ввода и прикреплённые картинки. Отправка идёт потоком
 * (`chatStream`): ответ ассистента растёт по мере дельт, а по концу из него
 * достаются карточки (`extractCards`). Показывается лента со схлопнутыми алертами.
 */
class ChatViewModel : ViewModel() {
    private val messages = mutableStateListOf<Message>()
    val shown: State<List<Message>> = derivedStateOf { collapseAlerts(messages.toList()) }
    var input by mutableStateOf("")
    val attachments = mutableStateListOf<ImageAttachment>()
    // Сессию выдаёт сервер в событии done; до первого ответа она пустая.
    private var session = ""
    private var nextId = 0L

    fun send(text: String) {
        val content = text.trim()
        if (content.isEmpty()) return
        val images = attachments.toList()
        messages += Message(Role.USER, content, ++nextId, images)
        val id = ++nextId
        messages += Message(Role.ASSISTANT, "", id)
        input = ""
        attachments.clear()
        viewModelScope.launch {
            val raw = StringBuilder()
            var facts = emptyList<String>()
            runCatching {
                VegaApp.instance.client.chatStream(content, session, images) { event, data ->
                    val obj = data as? JsonObject
                    when (event) {
                        "delta" -> {
                            raw.append(obj?.get("text")?.jsonPrimitive?.content.orEmpty())
                            update(id) { it.copy(text = raw.toString()) }
                        }
                        "done" -> {
                            obj?.get("session_id")?.jsonPrimitive?.content?.let { session = it }
                            facts = obj?.get("used_facts")?.jsonArray.orEmpty()
                                .mapNotNull { it.jsonObject["content"]?.jsonPrimitive?.content }
                        }
                        "error" -> raw.append("\n").append(obj?.get("message")?.jsonPrimitive?.content ?: data.toString())
                    }
                }
            }.onFailure { raw.append("\nОшибка: ").append(it.message) }
            val (clean, cards) = extractCards(raw.toString())
            update(id) { it.copy(text = clean, cards = cards, facts = facts) }
        }
    }

    fun delete(message: Message) {
        messages.removeAll { it.id == message.id }
    }

    // Сообщение могли удалить, пока шёл ответ: тогда дописывать некуда.
    private fun update(id: Long, change: (Message) -> Message) {
        val i = messages.indexOfFirst { it.id == id }
        if (i >= 0) messages[i] = change(messages[i])
    }
}

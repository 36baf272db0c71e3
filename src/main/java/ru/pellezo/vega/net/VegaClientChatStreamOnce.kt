package ru.pellezo.vega.net

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readUTF8Line
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

/**
 * Обработчик потокового ответа: при статусе, отличном от 200, бросает
 * [VegaApiException] с телом ответа; иначе построчно разбирает поток
 * (`event:` / `data:`, пустая строка завершает событие) и отдаёт каждое
 * событие в [onEvent]. Чтение прекращается на событии `done` или `error`
 * либо по концу потока.
 */
internal fun VegaClient.handleStreamResponse(
    onEvent: suspend (String, JsonElement) -> Unit,
): suspend (HttpResponse) -> Unit = handler@{ response ->
    if (response.status != HttpStatusCode.OK) {
        val code = response.status.value
        throw VegaApiException(code, response.bodyAsText(Charsets.UTF_8))
    }
    val channel: ByteReadChannel = response.bodyAsChannel()
    val data = StringBuilder()
    var event = "message"
    while (true) {
        // End of stream returns normally, even with no done event and with a partly read event
        // still unsent.
        val line = channel.readUTF8Line(Int.MAX_VALUE) ?: return@handler
        // Lines with any other prefix are ignored.
        when {
            line.isEmpty() -> {
                if (data.isNotEmpty()) {
                    // Неразбираемые данные передаются как JsonNull.
                    val element: JsonElement = try {
                        json.parseToJsonElement(data.toString())
                    } catch (e: Throwable) {
                        JsonNull
                    }
                    onEvent(event, element)
                    if (event == "done" || event == "error") {
                        return@handler
                    }
                }
                data.clear()
                // A blank line ends the event, so the name falls back to "message"; an event: line
                // with no data after it is dropped here.
                event = "message"
            }
            line.startsWith("event:") -> {
                event = line.removePrefix("event:").trim()
            }
            line.startsWith("data:") -> {
                // Several data: lines of one event are joined with newlines, so "data: [1," and
                // "data: 2]" parse as [1,\n2].
                if (data.isNotEmpty()) {
                    data.append('\n')
                }
                data.append(line.removePrefix("data:").trimStart())
            }
        }
    }
}

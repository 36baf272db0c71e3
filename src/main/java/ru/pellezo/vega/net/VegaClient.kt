package ru.pellezo.vega.net

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import io.ktor.utils.io.readUTF8Line
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.SettingsRepository
import ru.pellezo.vega.platform.GeoHelper
import java.util.Locale

class VegaClient(private val settings: SettingsRepository) {
    /** Собирает клиент под актуальные URL/токен из настроек. Клиент пересоздаётся при смене. */
    @Volatile private var живой: HttpClient? = null
    @Volatile private var живойДля: Pair<String, String?>? = null
    @Volatile private var запасной: String? = null

    private val json = Json {
        ignoreUnknownKeys = true
        // Null properties are left out of the encoded JSON.
        explicitNulls = false
    }

    private val замок = Mutex()

    /** Отдельный клиент на один поток чата: длинные таймауты, закрывается после ответа. */
    private suspend fun chatStreamOnce(
        message: String,
        sessionId: String?,
        images: List<ImageAttachment> = emptyList(),
        onEvent: suspend (String, String) -> Unit,
    ) {
        val s = settings.current()
        val base = адрес()
        HttpClient {
            install(ContentNegotiation) { json(this@VegaClient.json) }
            install(HttpTimeout) {
                connectTimeoutMillis = 10_000L
                // Ten minutes here, compared with two minutes on the shared client, so long
                // streamed answers are not cut off.
                requestTimeoutMillis = 600_000L
                socketTimeoutMillis = 600_000L
            }
            defaultRequest {
                url { takeFrom(base) }
                headers { append(HttpHeaders.Authorization, "Bearer ${s.apiToken}") }
            }
        }.use { client ->
            val location = runCatching { GeoHelper.известная(VegaApp.instance) }.getOrNull()
            client.preparePost("/memory/chat/stream") {
                contentType(ContentType.Application.Json)
                // The header is omitted when the location is unknown or its lookup throws.
                if (location != null) {
                    // Locale.US keeps the decimal point, e.g. 55.75, 37.62 gives
                    // "55.75000,37.62000".
                    header(
                        "X-Vega-Geo",
                        String.format(Locale.US, "%.5f,%.5f", location.latitude, location.longitude),
                    )
                }
                setBody(ChatRequest(message, sessionId, images = images))
            }.execute { response ->
                // Разбор потока событий: строки "event:" задают тип, строки "data:" передаются дальше.
                val channel = response.bodyAsChannel()
                // Stays "message" until an "event:" line arrives. The type then applies to every
                // later "data:" line until the next "event:" line, and blank lines do not reset
                // it.
                var event = "message"
                while (!channel.isClosedForRead) {
                    // A null line means the stream has ended.
                    val line = channel.readUTF8Line() ?: break
                    when {
                        line.startsWith("event:") -> event = line.removePrefix("event:").trim()
                        line.startsWith("data:") -> onEvent(event, line.removePrefix("data:").trim())
                    }
                }
            }
        }
    }

    private suspend fun http(): HttpClient {
        val s = settings.current()
        // Pairs the base address with the token, so changing either one rebuilds the client.
        val key = адрес() to s.apiToken
        // Fast path without the mutex. The key is checked again under the lock, so concurrent
        // callers build at most one replacement client.
        живой?.let { if (живойДля == key) return it }
        return замок.withLock {
            живой?.takeIf { живойДля == key } ?: run {
                // A failure closing the old client is ignored so the replacement is still built.
                runCatching { живой?.close() }
                HttpClient {
                    install(ContentNegotiation) { json(this@VegaClient.json) }
                    install(HttpTimeout) {
                        connectTimeoutMillis = 10_000L
                        requestTimeoutMillis = 120_000L
                        socketTimeoutMillis = 120_000L
                    }
                    defaultRequest {
                        url { takeFrom(key.first) }
                        headers {
                            append(HttpHeaders.Authorization, "Bearer ${s.apiToken}")
                            гдеМы()?.let { append("X-Vega-Geo", it) }
                        }
                    }
                }.also {
                    живой = it
                    живойДля = key
                }
            }
        }
    }
}

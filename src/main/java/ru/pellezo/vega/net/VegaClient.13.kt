package ru.pellezo.vega.net

import android.os.Build
import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

class VegaClient {

    suspend fun sendImprovement(text: String): Boolean {
        val http = http()
        val resp = http.post("/memory/improvements") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("text" to text, "source" to "app"))
        }
        // A non-200 status throws, so this never returns false.
        if (resp.status != HttpStatusCode.OK) {
            throw VegaApiException(resp.status.value, resp.bodyAsText())
        }
        return true
    }

    // ── Сервисы / подключение аккаунтов ─────────────────────────────────

    suspend fun submitLinkCode(service: String, code: String, password: String?): LinkResult {
        val http = http()
        return try {
            // An unknown service returns an error result from the whole function before any
            // request is sent.
            val r = when (service) {
                "max" -> http.post("/memory/services/max/submit_code") {
                    contentType(ContentType.Application.Json)
                    setBody(mapOf("code" to code))
                }
                "telegram_mt" -> http.post("/memory/services/telegram_mt/verify") {
                    // Telegram takes the code and password as query parameters, not a JSON body,
                    // and a blank password is left out.
                    parameter("code", code)
                    if (!password.isNullOrBlank()) parameter("password", password)
                }
                else -> return LinkResult("error", "этот канал так не подключается")
            }
            Log.i("vega", "submit $service -> ${r.status}")
            // Only 200 counts as linked; any other status, other 2xx included, is reported as a
            // rejected code.
            if (r.status != HttpStatusCode.OK) LinkResult("error", "код не принят")
            else LinkResult("linked")
        } catch (e: Throwable) {
            Log.w("vega", "submit failed", e)
            // The error text is cut to 120 characters and may be null.
            LinkResult("error", e.message?.take(120))
        }
    }

    // ── Транскрипция (голос → текст) ──

    suspend fun transcribe(wav: ByteArray, language: String?): TranscribeResponse {
        val http = http()
        val resp = http.post("/memory/transcribe") {
            language?.let { parameter("language", it) }
            contentType(ContentType.Application.OctetStream)
            setBody(wav)
        }
        return if (resp.status == HttpStatusCode.OK) {
            resp.body()
        } else {
            throw VegaApiException(resp.status.value, resp.bodyAsText())
        }
    }

    // ── Авторизация устройства по коду подтверждения ──

    /** код подтверждения → bearer-токен; null = не вышло */
    suspend fun verifyLoginCode(login: String, code: String): String? {
        val http = http()
        return try {
            val r = http.post("/auth/verify") {
                contentType(ContentType.Application.Json)
                setBody(AuthVerifyRequest(login, code, Build.MODEL ?: "телефон"))
            }
            Log.i("vega", "verify -> ${r.status}")
            if (r.status != HttpStatusCode.OK) return null
            r.body<AuthVerifyResponse>().token
        } catch (e: Throwable) {
            // A network or parsing failure also yields null, the same as a rejected code.
            Log.w("vega", "verify failed", e); null
        }
    }

    // ── Наблюдатели ──────────────────────────────────

    suspend fun watcherAdd(
        title: String, chat: String, prompt: String, everyMin: Int, action: String,
    ): Boolean = try {
        val http = http()
        val resp = http.post("/memory/services/watchers") {
            contentType(ContentType.Application.Json)
            // everyMin goes as text so that every value in the map is a String.
            setBody(mapOf(
                "title" to title, "chat" to chat, "prompt" to prompt,
                "every_min" to everyMin.toString(), "action" to action,
            ))
        }
        // Any status below 300 counts as success here, not only 200.
        resp.status.value < 300
    } catch (e: Throwable) { Log.w("vega", "watcher add failed", e); false }

}

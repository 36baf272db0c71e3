/*
 * Talks to the Vega backend over HTTP with Ktor and kotlinx.serialization. VegaClient keeps one
 * cached HttpClient tied to the current base address and token, and rebuilds it under a mutex when
 * either changes. Chat streaming uses its own long-timeout client for each call. When a connection
 * drops, a sslip.io/nip.io address can be flipped to the other notation; the flip lives only in
 * memory. Some endpoint methods throw VegaApiException on a non-OK status, while most log the
 * failure and return a default such as an empty list, false, null or "". A few reads retry while
 * the server answers 502–504 or times out.
 */
package ru.pellezo.vega.net

import android.os.Build
import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.preparePost
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.isEmpty
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.SettingsRepository
import ru.pellezo.vega.platform.GeoHelper
import java.util.Locale
import kotlin.jvm.internal.Ref

// ---------------- DTO ----------------

/**
 * Every field has a default (null, empty or false), so a response that omits any of them still
 * decodes. `stage` ("code", "ready", "error"…), `detail` and `connected` are what MySchoolScreen reads.
 */
@Serializable
data class SchoolAuthDto(
    val jwt: String? = null,
    val userId: Long? = null,
    val chains: String? = null,
    val credentials: String? = null,
    val personName: String? = null,
    val schools: String? = null,
    val stage: String? = null,
    val detail: String = "",
    val connected: Boolean = false,
)

@Serializable
internal data class RegisterReq(val email: String, val password: String)

@Serializable
internal data class AuthResp(val token: String)

class VegaException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Ответ бэка с кодом, отличным от 200. body — то, что прислал сервер. */
class VegaApiException(val code: Int, val body: String) : Exception(body)

// ---------------- Streaming line reader ----------------

private class LineReader(private val channel: ByteReadChannel) {
    /**
     * Holds the bytes of the line being read between calls, so a line split across several packets
     * is joined into one string.
     */
    private val sb = StringBuilder()

    /**
     * Returns the next line without its '\n', or null once the channel has nothing left and no
     * partial line is buffered.
     */
    suspend fun readLine(): String? {
        while (true) {
            // Reads at most 1024 bytes. An empty packet is taken as the end of the stream.
            val pkt = channel.readRemaining(1024)
            if (pkt.isEmpty) {
                // A last line with no trailing newline is returned once. The buffer is then
                // cleared, so the next call returns null.
                return if (sb.isEmpty()) null else sb.toString().also { sb.setLength(0) }
            }
            while (!pkt.exhausted()) {
                val ch = pkt.readByte().toInt().toChar()
                if (ch == '\n') return sb.toString().also { sb.setLength(0) }
                // Dropping '\r' makes CRLF line endings come back the same as bare '\n'.
                if (ch != '\r') sb.append(ch)
            }
        }
    }
}

/**
 * Every public call goes through http() or chatStreamOnce, so the address in use always reflects
 * the configured apiUrl unless a switch has set запасной.
 */
class VegaClient(private val settings: SettingsRepository) {
    /** Собирает клиент под актуальные URL/токен из настроек. Клиент пересоздаётся при смене. */
    // The client and the address/token pair it was built for sit in one field, so a reader never
    // pairs a client with another client's key.
    @Volatile private var живой: Pair<HttpClient, Pair<String, String?>>? = null
    /** Активный адрес после переключения. Живёт только в памяти — на `apiUrl` настройек не влияет. */
    @Volatile private var запасной: String? = null

    /**
     * This Json configuration is shared by the cached client and the streaming client. Unknown
     * server fields are ignored, absent fields decode to their defaults, and lenient parsing
     * accepts loosely quoted input.
     */
    internal val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        isLenient = true
    }

    /**
     * Serializes building, closing and clearing the cached client. Without it, two coroutines that
     * miss the cache together could each build a client, and one of them would never be closed.
     */
    private val замок = Mutex()

    /** Отдельный клиент на один поток чата: длинные таймауты, закрывается после ответа. */
    private suspend fun chatStreamOnce(
        message: String,
        sessionId: String,
        images: List<ImageAttachment> = emptyList(),
        onEvent: suspend (String, JsonElement) -> Unit,
    ) {
        // Settings and the address are read on every call rather than cached, so a stream always
        // uses the current token and any switched address.
        val s = settings.current()
        val base = адрес()
        // Gives each stream a fresh client with a 10-minute request and socket timeout. The use
        // block closes it when execute returns or throws.
        HttpClient {
            install(ContentNegotiation) { json(this@VegaClient.json) }
            install(HttpTimeout) {
                connectTimeoutMillis = 10_000L
                requestTimeoutMillis = 600_000L
                socketTimeoutMillis = 600_000L
            }
            defaultRequest {
                url { takeFrom(base) }
                headers { append(HttpHeaders.Authorization, "Bearer ${s.apiToken}") }
            }
        }.use { client ->
            val location = runCatching { GeoHelper.известная(VegaApp.instance) }.getOrNull()
            // The prepared statement hands the open response to the block from
            // handleStreamResponse, so the body is consumed while the connection is still open.
            client.preparePost("/memory/chat/stream") {
                contentType(ContentType.Application.Json)
                // The geo header is sent only when a location is known. Locale.US keeps the
                // decimal point a dot on every device locale; for example, 55.75 and 37.62 become
                // "55.75000,37.62000".
                if (location != null) {
                    header(
                        "X-Vega-Geo",
                        String.format(Locale.US, "%.5f,%.5f", location.latitude, location.longitude),
                    )
                }
                // The voice mode string from chatStream is sent as the sessionId.
                setBody(ChatRequest(sessionId = sessionId, content = message, images = images))
            }.execute(handleStreamResponse(onEvent))
        }
    }

    /**
     * Returns the cached client when it was built for the same (address, token) pair. Otherwise it
     * builds a new client with 2-minute timeouts and caches it together with that pair.
     */
    private suspend fun http(): HttpClient {
        val s = settings.current()
        val key = адрес() to s.apiToken
        // This fast path reads the volatile field without the lock. A match returns at once.
        живой?.let { (клиент, для) -> if (для == key) return клиент }
        return замок.withLock {
            // The check is repeated under the lock because another coroutine may have built a
            // client for this key while this one was waiting.
            живой?.takeIf { it.second == key }?.first ?: run {
                // The old client is closed before it is replaced. runCatching keeps a failing
                // close from stopping the rebuild.
                runCatching { живой?.first?.close() }
                HttpClient {
                    install(ContentNegotiation) { json(this@VegaClient.json) }
                    install(HttpTimeout) {
                        connectTimeoutMillis = 10_000L
                        requestTimeoutMillis = 120_000L
                        socketTimeoutMillis = 120_000L
                    }
                    defaultRequest {
                        // Relative paths such as "/memory/facts" in the endpoint methods are
                        // resolved against this base address.
                        url { takeFrom(key.first) }
                        headers {
                            append(HttpHeaders.Authorization, "Bearer ${s.apiToken}")
                            // X-Vega-Geo is appended only when гдеМы() returns a location.
                            гдеМы()?.let { append("X-Vega-Geo", it) }
                        }
                    }
                }.also {
                    // The client is stored together with the key it was built for, so the fast
                    // path can tell whether it still matches.
                    живой = it to key
                }
            }
        }
    }

    /**
     * Повторяет вызов с паузой, пока сервер отвечает 502/503/504 или по таймауту;
     * при обрыве связи один раз пробует другой адрес.
     *
     * Пауза растёт линейно: 2с, 4с, 6с...
     */
    private suspend fun <T> retryingWhileServerRestarts(attempts: Int = 4, block: suspend () -> T): T {
        // Holds the latest failure, so the fallback throw after the loop has something to report.
        var last: Throwable? = null
        repeat(attempts) { i ->
            try {
                return block()
            } catch (e: Throwable) {
                last = e
                // notReady is true for a VegaApiException with code 502–504, or when the message
                // mentions those codes, a timeout or a ConnectException. A failure that looks like
                // a dropped connection and can switch address gets exactly one more call of block,
                // and that call's result or exception leaves the function directly.
                val notReady = (e is VegaApiException && e.code in 502..504) ||
                    ((e.message ?: "").let { m ->
                        m.contains("502") || m.contains("503") || m.contains("504") ||
                            m.contains("Timeout") || m.contains("timeout") || m.contains("ConnectException")
                    })
                // Обрыв связи: переключаемся на другую нотацию адреса и повторяем один раз.
                if (похоже_на_обрыв(e) && переключить()) return block()
                // Other errors, and the last attempt, rethrow at once. With the default of 4
                // attempts, the waits after the first three failures are 2 s, 4 s and 6 s (12 s in
                // all) before the fourth failure is thrown.
                if (!notReady || i == attempts - 1) throw e
                delay(2000L * (i + 1))
            }
        }
        // Reached only when attempts is 0 or less, because then repeat never runs the block.
        throw last ?: IllegalStateException("retry failed")
    }

    /** Текущий адрес с учётом переключения. */
    private suspend fun адрес(): String = запасной ?: settings.current().apiUrl

    /** Где сейчас пользователь — `широта,долгота`, либо `null`. */
    private fun гдеМы(): String? = runCatching {
        // Any failure in the location lookup becomes null, so a missing permission or an absent
        // fix just leaves the header out.
        GeoHelper.известная(VegaApp.getInstance())
    }.getOrNull()?.let { String.format(Locale.US, "%.5f,%.5f", it.latitude, it.longitude) }

    /** Другая нотация того же хоста, либо `null` — кастомный домен переключить нечем. */
    private fun другойАдрес(url: String): String? = when {
        // Swaps the sslip.io part of the address for nip.io, or the reverse. Any other host yields
        // null.
        url.contains("sslip.io") -> url.replace("sslip.io", "nip.io")
        url.contains("nip.io") -> url.replace("nip.io", "sslip.io")
        else -> null
    }

    /**
     * Переключает адрес на втору́ю нотацию и выкидывает кэш клиента, чтобы следующий вызов пошёл сюда.
     * @return получилось ли (есть ли куда переключаться).
     */
    private suspend fun переключить(): Boolean {
        val текущий = адрес()
        // With no alternate notation there is nothing to switch to, and the caller rethrows its
        // original error.
        val другой = другойАдрес(текущий) ?: return false
        if (запасной == другой) return false
        // Because адрес() prefers запасной, the configured apiUrl is bypassed from now on. A later
        // switch starts from this value and flips back to the other notation.
        запасной = другой
        // The cached client is closed and dropped under the lock, so the next http() call builds
        // one for the new address.
        замок.withLock {
            try { живой?.first?.close() } catch (_: Throwable) {}
            живой = null
        }
        Log.w("vega", "сеть не пустила на $текущий — пробую $другой")
        return true
    }

    /** Признак обрыва связи — тогда стоит попробовать другую нотацию адреса. */
    private fun похоже_на_обрыв(e: Throwable): Boolean {
        // The messages of the exception and of its direct cause are both searched, lowercased, for
        // any marker below. For example, "Connection reset by peer" matches "connection reset".
        val m = ((e.message ?: "") + " " + (e.cause?.message ?: "")).lowercase()
        return listOf(
            "ssl", "handshake", "certificate", "connection closed", "connection reset",
            "unknownhost", "unable to resolve", "failed to connect", "econnrefused",
            "software caused", "stream was reset", "closed",
        ).any { it in m }
    }

    /**
     * Returns the raw response text on 200. Any other status throws VegaApiException carrying the
     * server's text; there is no retry.
     */
    suspend fun addCalendarPlan(title: String, when_: String): String {
        return http().post("/memory/calendar") {
            contentType(ContentType.Application.Json)
            setBody(CalendarAddDto(what = title, `when` = when_))
        }.let { resp ->
            if (resp.status == HttpStatusCode.OK) resp.bodyAsText()
            else throw VegaApiException(resp.status.value, resp.bodyAsText())
        }
    }

    /**
     * Runs with server-restart retries. Whatever still fails after them is logged and turned into
     * an empty list.
     */
    suspend fun agents(): List<AgentDto> = runCatching {
        retryingWhileServerRestarts {
            val r = http().request("/memory/claude/agents") { this.method = HttpMethod.Get }
            if (r.status == HttpStatusCode.OK) r.body<AgentsResponse>().agents
            else throw VegaApiException(r.status.value, r.bodyAsText())
        }
    }.onFailure { Log.w("vega", "agents failed", it) }
        .getOrDefault(emptyList())

    /**
     * days goes as a query parameter. A non-200 response throws.
     */
    suspend fun calendar(days: Int): List<CalendarItemDto> {
        val r = http().request("/memory/calendar") {
            this.method = HttpMethod.Get
            parameter("days", days)
        }
        return if (r.status == HttpStatusCode.OK) r.body<List<CalendarItemDto>>()
        else throw VegaApiException(r.status.value, r.bodyAsText())
    }

    /**
     * Non-streaming chat. voiceMode is sent as sessionId, and a non-200 response throws.
     */
    suspend fun chat(message: String, voiceMode: String): ChatResponse {
        val r = http().request("/memory/chat") {
            this.method = HttpMethod.Post
            contentType(ContentType.Application.Json)
            setBody(ChatRequest(sessionId = voiceMode, content = message))
        }
        return if (r.status == HttpStatusCode.OK) r.body<ChatResponse>()
        else throw VegaApiException(r.status.value, r.bodyAsText())
    }

    suspend fun chatStream(
        message: String,
        voiceMode: String,
        images: List<ImageAttachment>,
        onDelta: suspend (String, JsonElement) -> Unit,
    ) {
        // received is handed to считая together with onDelta; the retry below runs only while
        // received.element is still false.
        val received = Ref.BooleanRef()
        val tracked = считая(received, onDelta)
        try {
            chatStreamOnce(message, voiceMode, images, tracked)
        } catch (e: Throwable) {
            // Retry on another endpoint only when the stream broke before anything arrived.
            if (received.element || !похоже_на_обрыв(e)) throw e
            // With no alternate address, the original stream error is rethrown.
            if (!переключить()) throw e
            // The second attempt reuses the same tracked callback, and any exception from it
            // reaches the caller.
            chatStreamOnce(message, voiceMode, images, tracked)
        }
    }

    /**
     * The status is not checked. A non-OK body that fails to decode is caught, logged and returned
     * as an empty list.
     */
    suspend fun claudeSessions(limit: Int = 30): List<ClaudeSessionDto> = runCatching {
        val r = http().get("/memory/claude/sessions") {
            parameter("limit", limit)
        }
        r.body<ClaudeSessionsResponse>().sessions
    }.onFailure { Log.w("vega", "claude sessions failed", it) }
        .getOrDefault(emptyList())

    /**
     * Device-Token is sent only for a non-empty token. Accept-Language is always set.
     */
    private fun HttpRequestBuilder.auth(token: String, lang: String) {
        if (token.isNotEmpty()) header("Device-Token", token)
        header(HttpHeaders.AcceptLanguage, lang)
    }

    /**
     * Any 2xx status counts as success. Exceptions are logged and give false.
     */
    suspend fun memoryDevicePs4(token: String, state: String, lang: String): Boolean {
        return try {
            val r = http().post("/memory/device/ps4") {
                auth(token, lang)
                contentType(ContentType.Application.Json)
                setBody(mapOf("state" to state))
            }
            r.status.isSuccess()
        } catch (t: Throwable) {
            Log.w("vega", "ps4 switch failed", t)
            false
        }
    }

    suspend fun computers(): List<ComputerDto> {
        return try {
            // The status is not checked. A body that does not decode lands in the catch and gives
            // an empty list.
            val r = http().get("/memory/services/pc_files/hosts")
            r.body<ComputersResponse>().computers
        } catch (t: Throwable) { Log.w("vega", "computers failed", t); emptyList() }
    }

    /**
     * The kinds are joined with commas, so [1, 3, 7] becomes "1,3,7", and confirm goes as "true"
     * or "false". Any failure is logged and gives null.
     */
    suspend fun cleanupDo(host: String, kinds: List<Int>, confirm: Boolean): CleanupResultDto? {
        return try {
            val r = http().post("/memory/services/max/cleanup") {
                parameter("name", host)
                parameter("numbers", kinds.joinToString(","))
                parameter("confirm", confirm.toString())
            }
            r.body<CleanupResultDto>()
        } catch (t: Throwable) { Log.w("vega", "cleanup failed", t); null }
    }

    /**
     * The limit is sent as text. The scan result is read from the свои field, and failures give an
     * empty list.
     */
    suspend fun cleanupScan(host: String, limit: Int): List<MyMessageDto> {
        return try {
            val r = http().get("/memory/services/max/cleanup_scan") {
                parameter("name", host)
                parameter("limit", limit.toString())
            }
            r.body<CleanupScanResponse>().свои
        } catch (t: Throwable) { Log.w("vega", "cleanup scan failed", t); emptyList() }
    }

    suspend fun connectCalendar(url: String): Boolean {
        // http() is called before the try, so a failure to obtain the client reaches the caller;
        // only the request itself is guarded.
        val client = http()
        return try {
            val r = client.post("/memory/services/calendar/connect") {
                contentType(ContentType.Application.Json); setBody(mapOf("url" to url))
            }
            // Only 201 Created counts as connected. A 200 returns false.
            r.status == HttpStatusCode.Created
        } catch (t: Throwable) { Log.w("vega", "calendar connect failed", t); false }
    }

    suspend fun connectMail(provider: String, login: String, password: String): Boolean {
        val client = http()
        return try {
            val r = client.post("/memory/services/mail/accounts") {
                contentType(ContentType.Application.Json)
                // from_addr is filled with the login value.
                setBody(mapOf("provider" to provider, "login" to login, "password" to password, "from_addr" to login))
            }
            r.status == HttpStatusCode.Created
        } catch (t: Throwable) { Log.w("vega", "mail connect failed", t); false }
    }

    suspend fun connectQr(alias: String): String? {
        val c = http()
        return runCatching {
            // An alias other than "max" or "whatsapp" yields null without sending any request.
            val path = when (alias) {
                "max" -> "/memory/services/max/connect"
                "whatsapp" -> "/memory/services/whatsapp/connect"
                else -> return@runCatching null
            }
            val r = c.post(path)
            if (r.status == HttpStatusCode.OK) {
                // A missing or blank QR string also yields null, so callers treat null as "no QR
                // to show".
                r.body<QrResponse>().qrPngBase64?.takeIf { it.isNotBlank() }
            } else null
        }.onFailure { Log.w("vega", "connectQr failed", it) }.getOrNull()
    }

    /**
     * Retried while the server restarts. Any error left after that is logged and gives an empty
     * list.
     */
    suspend fun connectors(): List<ConnectorDto> = runCatching {
        retryingWhileServerRestarts {
            val c = http()
            val r = c.get("/connectors")
            if (r.status == HttpStatusCode.OK) {
                r.body<ConnectorsResponse>().connectors
            } else {
                throw VegaApiException(r.status.value, r.bodyAsText())
            }
        }
    }.onFailure { Log.w("vega", "connectors failed", it) }.getOrDefault(emptyList())

    suspend fun decideImprovement(id: String, status: String): Boolean {
        val c = http()
        // The id is concatenated into the path as given. Exceptions are not caught, and only 200
        // returns true.
        val r = c.post("/memory/improvements/" + id + "/status") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("status" to status))
        }
        return r.status == HttpStatusCode.OK
    }

    suspend fun decideProposal(id: String, status: String): Boolean {
        val c = http()
        // Same shape as decideImprovement: the id goes into the path unchanged, exceptions
        // propagate, and only 200 gives true.
        val r = c.post("/memory/proposals/" + id + "/status") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("status" to status))
        }
        return r.status == HttpStatusCode.OK
    }

    suspend fun deleteAccount(confirm: String): Boolean {
        val c = http()
        return runCatching {
            // The confirm string is forwarded as given. Only 200 gives true, and an exception is
            // logged and gives false.
            val r = c.post("/account/delete") {
                contentType(ContentType.Application.Json)
                setBody(mapOf("confirm" to confirm))
            }
            r.status == HttpStatusCode.OK
        }.onFailure { Log.w("vega", "delete failed", it) }.getOrDefault(false)
    }

    suspend fun deleteCalendarPlan(id: String): Boolean {
        val c = http()
        // Failures propagate, and any status other than 200 gives false.
        val r = c.delete("/memory/calendar/" + id)
        return r.status == HttpStatusCode.OK
    }

    /**
     * The key is interpolated into the path unchanged. Any exception is logged and returns false.
     */
    suspend fun deleteFact(key: String): Boolean {
        val client = http()
        return try {
            // The fact is marked deleted through a request body rather than removed directly
            val response = client.patch("/memory/facts/$key") {
                contentType(ContentType.Application.Json)
                setBody(mapOf("delete" to true))
            }
            response.status == HttpStatusCode.OK
        } catch (e: Throwable) {
            Log.w("vega", "deleteFact failed", e)
            false
        }
    }

    suspend fun deletePreview(): DeletePreview? {
        val client = http()
        return try {
            val response = client.get("/account/delete/preview")
            // A non-200 response and a request failure both give null, so callers cannot tell them
            // apart.
            if (response.status == HttpStatusCode.OK) response.body<DeletePreview>() else null
        } catch (e: Throwable) {
            Log.w("vega", "delete preview failed", e)
            null
        }
    }

    suspend fun deleteStatus(): DeleteStatus? {
        val client = http()
        return try {
            val response = client.get("/account/delete/status")
            // Works like deletePreview, except that a failure is not logged.
            if (response.status == HttpStatusCode.OK) response.body<DeleteStatus>() else null
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun factSubjects(): List<FactSubjectDto> = try {
        val response = http().get("/memory/facts/subjects")
        // A non-200 response and any failure both give an empty list.
        if (response.status == HttpStatusCode.OK) response.body<List<FactSubjectDto>>() else emptyList()
    } catch (e: Throwable) {
        emptyList()
    }

    suspend fun deleteSession(sid: String): Map<String, Int> {
        val client = http()
        val response = client.delete("/memory/sessions/$sid")
        return when (response.status) {
            // The body is decoded as a map from names to counts. A non-200 response throws.
            HttpStatusCode.OK -> response.body<Map<String, Int>>()
            else -> throw VegaApiException(response.status.value, response.bodyAsText())
        }
    }

    suspend fun facts(limit: Int, subject: String?): List<FactDto> = runCatching {
        retryingWhileServerRestarts {
            val r = http().get("/memory/facts") {
                parameter("limit", limit)
                // subject is added only when it is neither null nor blank. The whole call runs
                // with server-restart retries.
                if (!subject.isNullOrBlank()) parameter("subject", subject)
            }
            if (r.status != HttpStatusCode.OK) throw VegaApiException(r.status.value, r.bodyAsText())
            r.body<List<FactDto>>()
        }
    }.getOrElse {
        Log.w("vega", "facts failed", it)
        emptyList()
    }

    suspend fun factsTotal(): Int = runCatching {
        val r = http().get("/memory/facts/count")
        // runCatching is inline, so this return exits factsTotal itself with 0.
        if (r.status != HttpStatusCode.OK) return 0
        val txt = r.bodyAsText()
        // take the first number in the response text
        Regex("\\d+").find(txt)?.value?.toIntOrNull() ?: 0
    }.getOrElse {
        0
    }

    suspend fun healthTimeline(days: Int): HealthTimelineDto {
        val r = http().get("/memory/health/timeline") {
            parameter("days", days)
        }
        if (r.status != HttpStatusCode.OK) throw VegaApiException(r.status.value, r.bodyAsText())
        // The body type is inferred from the declared return type, HealthTimelineDto.
        return r.body()
    }

    suspend fun importHealth(metrics: List<Map<String, Any?>>): Int {
        val r: HttpResponse = http().post("/memory/services/health/import") {
            contentType(ContentType.Application.Json)
            // The body is built by hand because a Map<String, Any?> has no serializer. Null values
            // are left out, and values that are not a string, number or boolean are sent as their
            // toString().
            setBody(buildJsonObject {
                put("metrics", buildJsonArray {
                    metrics.forEach { push ->
                        addJsonObject {
                            push.forEach { (k, v) ->
                                when (v) {
                                    is String -> put(k, v)
                                    is Number -> put(k, v)
                                    is Boolean -> put(k, v)
                                    null -> {}
                                    else -> put(k, v.toString())
                                }
                            }
                        }
                    }
                })
            })
        }
        if (r.status != HttpStatusCode.OK) throw VegaApiException(r.status.value, r.bodyAsText())
        // Returns the number of metrics sent, not a count reported by the server. A non-200
        // response throws instead.
        return metrics.size
    }

    suspend fun improvements() = http().get("/memory/improvements").let { r ->
        if (r.status != HttpStatusCode.OK) throw VegaApiException(r.status.value, r.bodyAsText())
        // The return type is inferred as the type of ImprovementsResponse.items.
        r.body<ImprovementsResponse>().items
    }

    /** Media known to the memory service, at most [limit] entries. */
    suspend fun knownMedia(limit: Int): List<KnownMediaDto> {
        // limit is a query parameter. A non-200 response throws with the server's text.
        val resp = http().get("/memory/services/media/known") { parameter("limit", limit) }
        if (resp.status != HttpStatusCode.OK) throw VegaApiException(resp.status.value, resp.bodyAsText())
        return resp.body<KnownMediaResponse>().items
    }

    /** One page of episodes across all sessions, at most [limit] entries. */
    suspend fun listEpisodesGlobal(limit: Int): List<EpisodeDto> {
        // Decodes a bare JSON list. A non-200 response throws.
        val resp = http().get("/memory/episodes") { parameter("limit", limit) }
        if (resp.status != HttpStatusCode.OK) throw VegaApiException(resp.status.value, resp.bodyAsText())
        return resp.body<List<EpisodeDto>>()
    }

    /** The sessions listed by the server, at most [limit] entries. */
    suspend fun listSessions(limit: Int): List<SessionInfoDto> {
        val resp = http().get("/memory/sessions") { parameter("limit", limit) }
        if (resp.status != HttpStatusCode.OK) throw VegaApiException(resp.status.value, resp.bodyAsText())
        return resp.body<List<SessionInfoDto>>()
    }

    /** Log out on all devices. True when the server answers OK; request failures give false. */
    suspend fun logoutEverywhere(): Boolean {
        val client = http()
        return try {
            // The empty block sends a POST with no body.
            val resp = client.post("/auth/logout_all") {}
            resp.status == HttpStatusCode.OK
        } catch (t: Throwable) {
            Log.w("vega", "logout_all failed", t); false
        }
    }

    /**
     * Start linking a service account by phone: [service] = "max" (JSON body) or
     * "telegram_mt" (phone as query parameter). Maps the response to a [LinkResult]; on success the
     * server is waiting for a code.
     */
    suspend fun linkByPhone(service: String, phone: String): LinkResult {
        val client = http()
        return try {
            val resp = when (service) {
                "max" -> client.post("/memory/services/max/login_by_phone") {
                    contentType(ContentType.Application.Json)
                    setBody(mapOf("phone" to phone))
                }
                "telegram_mt" ->
                    client.post("/memory/services/telegram_mt/login") { parameter("phone", phone) }
                else -> return LinkResult("error", "этот канал так не подключается")
            }
            Log.i("vega", "link $service -> ${resp.status}")
            // Any status other than 200 reports the status text in the detail.
            if (resp.status != HttpStatusCode.OK) LinkResult("error", "сервер: ${resp.status}")
            else LinkResult("waiting_code")
        } catch (t: Throwable) {
            // The exception message is cut to 120 characters. A null message gives a null detail.
            Log.w("vega", "link failed", t); LinkResult("error", t.message?.take(120))
        }
    }

    /**
     * Episodes of one session, at most [limit] entries; [listEpisodesGlobal] lists across sessions.
     */
    suspend fun listEpisodes(sessionKey: String, limit: Int): List<EpisodeDto> {
        // sessionKey is inserted into the path unchanged.
        val resp = http().get("/memory/episodes/$sessionKey") { parameter("limit", limit) }
        if (resp.status != HttpStatusCode.OK) throw VegaApiException(resp.status.value, resp.bodyAsText())
        return resp.body<List<EpisodeDto>>()
    }

    /**
     * Created on first use with the application instance, so nothing touches it until a call reads
     * or writes the stored email.
     */
    private val tokenStore by lazy { TokenStore(VegaApp.instance) }

    val mailCookieOrNull: String? get() = null

    val token: String? get() = settings.token
    /**
     * The email is the one saved by verifyLoginCode after a successful verification.
     */
    val savedEmail: String? get() = tokenStore.email

    /**
     * Clearing both the settings' token and the store, so later calls go anonymous.
     */
    fun logout() {
        // No request is sent. Only local state is cleared.
        settings.clearToken()
        tokenStore.clear()
    }

    /** Пометить письмо в почте Вега Памяти. */
    suspend fun markMail(from: String, subject: String, verdict: String): Boolean {
        val client = http()
        val res = client.post("/memory/services/mail/feedback") {
            setBody(
                mapOf(
                    "from" to from,
                    "subject" to subject,
                    "verdict" to verdict,
                )
            )
            contentType(ContentType.Application.Json)
        }
        // Exceptions are not caught. Only 200 gives true.
        return res.status == HttpStatusCode.OK
    }

    suspend fun maxAccountAdd(account: String, title: String): Boolean = runCatching {
        val client = http()
        // Builds the request by hand. The relative URL is still resolved against the client's
        // default base address.
        val req = HttpRequestBuilder().apply {
            url("/memory/services/max/accounts")
            method = HttpMethod.Post
            setBody(mapOf("account" to account, "title" to title))
            contentType(ContentType.Application.Json)
        }
        val response = HttpStatement(req, client).execute()
        // Any status below 300 counts as success. Failures are logged and give false.
        response.status.value < 300
    }.onFailure { Log.w("vega", "max account add failed", it) }.getOrDefault(false)

    suspend fun maxAccounts(): List<MaxAccountDto> = runCatching {
        val client = http()
        val req = HttpRequestBuilder().apply {
            url("/memory/services/max/accounts")
            method = HttpMethod.Get
        }
        // The status is not checked, so an error body that fails to decode is caught and gives an
        // empty list.
        HttpStatement(req, client).execute().body<MaxAccountsResponse>().accounts
    }.onFailure { Log.w("vega", "max accounts failed", it) }.getOrDefault(emptyList())

    suspend fun messages(channel: String?, limit: Int): List<MessageDto> {
        val client = http()
        val res: HttpResponse = client.get("/memory/services/messages") {
            url {
                // channel is added only when it is not null, and limit always goes as text.
                if (channel != null) parameters.append("channel", channel)
                parameters.append("limit", limit.toString())
            }
        }
        // The body type comes from the return type. Any other status throws with the server's
        // text.
        if (res.status == HttpStatusCode.OK) return res.body()
        val txt = res.bodyAsText()
        throw VegaApiException(res.status.value, txt)
    }

    suspend fun mySchoolCode(code: String): SchoolAuthDto {
        val client = http()
        val res: HttpResponse =
            client.post("/memory/services/myschool/code") {
                // Sends the confirmation code. A 200 response decodes into SchoolAuthDto, whose
                // stage tells the caller what comes next.
                setBody(mapOf("code" to code))
                contentType(ContentType.Application.Json)
            }
        if (res.status == HttpStatusCode.OK) return res.body()
        val txt = res.bodyAsText()
        throw VegaApiException(res.status.value, txt)
    }

    suspend fun mySchoolLogin(login: String, password: String): SchoolAuthDto {
        val client = http()
        val res: HttpResponse =
            client.post("/memory/services/myschool/login") {
                // The login and password go in the JSON body. A non-200 response throws with the
                // server's text.
                setBody(mapOf("login" to login, "password" to password))
                contentType(ContentType.Application.Json)
            }
        if (res.status == HttpStatusCode.OK) return res.body()
        val txt = res.bodyAsText()
        throw VegaApiException(res.status.value, txt)
    }

    suspend fun mySchoolQr(refresh: Boolean): String? {
        // refresh is sent in the body. Request exceptions are not caught here.
        val resp = http().post("/memory/services/myschool/connect") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("refresh" to refresh))
        }
        // A non-200 response and a blank image string both yield null.
        if (resp.status != HttpStatusCode.OK) return null
        val body: QrPngDto = resp.body()
        return body.qrPngBase64.takeIf { it.isNotBlank() }
    }

    suspend fun mySchoolStatus(): SchoolAuthDto {
        // Throws on any status other than 200, so callers must handle VegaApiException.
        val resp = http().get("/memory/services/myschool/status")
        if (resp.status == HttpStatusCode.OK) return resp.body()
        throw VegaApiException(resp.status.value, resp.bodyAsText())
    }

    suspend fun onboardingProgress(): OnboardingProgress? {
        // Getting the client is not guarded: its failure propagates to the caller.
        val client = http()
        return runCatching {
            // A non-200 response gives null. Request or decode errors are logged and also give
            // null.
            val resp = client.get("/onboarding/progress"); if (resp.status != HttpStatusCode.OK) null else resp.body<OnboardingProgress>()
        }.onFailure { Log.w("vega", "onboarding progress failed", it) }.getOrNull()
    }

    suspend fun pauseConnector(connector: String, pause: Boolean): Boolean {
        // Getting the client is not guarded: its failure propagates to the caller.
        val client = http()
        return runCatching {
            // pause picks the endpoint: true posts to .../pause, false to .../resume. Only 200
            // counts as success.
            val path = if (pause) "/connectors/$connector/pause" else "/connectors/$connector/resume"
            client.post(path).status == HttpStatusCode.OK
        }.onFailure { Log.w("vega", "pause failed", it) }.getOrDefault(false)
    }

    suspend fun pcFolders(host: String): List<String> = runCatching {
        // The status is not checked. Decode or request failures are logged and give an empty list.
        http().get("/memory/services/pc_files/folders") { parameter("host", host) }.body<FoldersResponse>().folders
    }.onFailure { Log.w("vega", "folders failed", it) }.getOrDefault(emptyList())

    suspend fun pcFoldersSet(host: String, folders: List<String>): Boolean = runCatching {
        http().post("/memory/services/pc_files/folders") {
            contentType(ContentType.Application.Json)
            // A map of a String and a List has no serializer, so the body is built as JSON.
            setBody(buildJsonObject { put("host", host); put("folders", JsonArray(folders.map { JsonPrimitive(it) })) })
        }.status.value < 300
    }.onFailure { Log.w("vega", "folders set failed", it) }.getOrDefault(false)

    suspend fun playbooks(): List<PlaybookDto> {
        // Throws VegaApiException on any status other than 200.
        val resp = http().get("/memory/playbooks")
        if (resp.status != HttpStatusCode.OK) {
            throw VegaApiException(resp.status.value, resp.bodyAsText())
        }
        return resp.body<PlaybooksDto>().items
    }

    suspend fun proposals(): List<ProposalDto> {
        val resp = http().get("/memory/proposals")
        if (resp.status != HttpStatusCode.OK) {
            throw VegaApiException(resp.status.value, resp.bodyAsText())
        }
        return resp.body<ProposalsDto>().items
    }

    /**
     * Throws on a non-200 response. The body decodes into QuotasDto.
     */
    suspend fun quotas(): QuotasDto {
        val resp = http().get("/memory/quotas")
        if (resp.status != HttpStatusCode.OK) {
            throw VegaApiException(resp.status.value, resp.bodyAsText())
        }
        return resp.body()
    }

    // Готовность сервера: GET /readyz, статус ответа не проверяется.
    suspend fun ready(): ReadyzResponse =
        http().get("/readyz").body()

    /**
     * Запросить одноразовый код входа на почту [email]. Возвращает
     * true, если код фактически отправлен; false — если сервер отказал
     * или запрос не удался (причина пишется в лог).
     */
    suspend fun requestLoginCode(email: String): Boolean {
        val client = http()
        // The client is obtained before runCatching, so its failure is not caught here.
        return runCatching {
            val resp = client.post("/auth/request_code") {
                contentType(ContentType.Application.Json)
                setBody(AuthCodeRequest(email = email))
            }
            Log.i("vega", "request_code -> ${resp.status}")
            // Leaves only the runCatching block, making the function return false.
            if (resp.status != HttpStatusCode.OK) return@runCatching false
            val body: AuthCodeResponse = resp.body()
            // The server answered 200 but did not send the code. Its reason is logged, and the
            // sent flag is still returned.
            if (!body.sent) {
                Log.w("vega", "request_code refused: ${body.error}")
            }
            body.sent
        }.getOrElse {
            // Сбой запроса наружу не пробрасываем, только пишем в лог.
            Log.w("vega", "request_code failed", it)
            false
        }
    }

    suspend fun run(runId: String): RunDto? = try {
        // The status is not checked. Any failure, including decoding an error body, is logged and
        // gives null.
        http().get("/memory/claude/runs/$runId").body<RunDto>()
    } catch (e: Throwable) {
        Log.w("vega", "run failed", e)
        null
    }

    /** Search documents in the Vega memory service, optionally narrowed to one chat. */
    suspend fun searchDocuments(query: String, chat: String = "", limit: Int = 20): List<FoundDocDto> =
        runCatching {
            // Parameters are appended to the URL directly. chat is included only when not blank.
            val resp = http().get("/memory/services/documents/search") {
                url.parameters.append("q", query)
                if (chat.isNotBlank()) url.parameters.append("chat", chat)
                url.parameters.append("limit", limit.toString())
            }
            if (resp.status != HttpStatusCode.OK) throw VegaApiException(resp.status.value, resp.bodyAsText())
            val r = resp.body<FoundDocsResponse>()
            // Prefer the nested {"result":{"items":[...]}} shape; fall back to the flat
            // {"items":[...]} list when it is empty.
            r.result.items.ifEmpty { r.items }
        }.getOrElse {
            Log.w("vega", "search documents failed", it)
            emptyList()
        }

    /** Search PC files, optionally narrowed to one host. */
    suspend fun searchFiles(query: String, host: String = "", limit: Int = 30): List<PcFileDto> =
        runCatching {
            // host is sent only when not blank, and a limit of 30 is used unless given.
            http().get("/memory/services/pc_files/search") {
                parameter("q", query)
                if (host.isNotBlank()) parameter("host", host)
                parameter("limit", limit)
            }.body<PcFilesResponse>().files
        }.getOrElse {
            Log.w("vega", "file search failed", it)
            emptyList()
        }

    /**
     * Returns the id of the started run, or "" when the request or decoding fails.
     */
    suspend fun runTask(agent: String, project: String, prompt: String): String =
        runCatching {
            http().post("/memory/claude/run") {
                contentType(ContentType.Application.Json)
                setBody(
                    mapOf<String, String>(
                        "agent" to agent,
                        "project" to project,
                        "prompt" to prompt,
                    )
                )
            }.body<RunStarted>().runId
        }.getOrElse {
            Log.w("vega", "run task failed", it)
            ""
        }

    suspend fun runCancel(runId: String): Boolean =
        runCatching {
            // Any status below 300 counts as cancelled. Failures are logged and give false.
            http().post("/memory/claude/runs/$runId/cancel")
                .status.value < 300
        }.getOrElse {
            Log.w("vega", "run cancel failed", it)
            false
        }

    /**
     * Fetches at most limit runs, 50 by default. Failures are logged and give an empty list.
     */
    suspend fun runs(limit: Int = 50): List<RunDto> =
        runCatching { http().get("/memory/claude/runs") { parameter("limit", limit) }.body<RunsResponse>().runs }
            .getOrElse { Log.w("vega", "runs failed", it); emptyList() }

    /**
     * Never returns false: a non-200 response throws, and request exceptions propagate.
     */
    suspend fun sendImprovement(text: String): Boolean {
        val http = http()
        val resp = http.post("/memory/improvements") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("text" to text, "source" to "app"))
        }
        if (resp.status != HttpStatusCode.OK) {
            throw VegaApiException(resp.status.value, resp.bodyAsText())
        }
        return true
    }

    // ── Сервисы / подключение аккаунтов ─────────────────────────────────

    suspend fun submitLinkCode(service: String, code: String, password: String?): LinkResult {
        val http = http()
        return try {
            val r = when (service) {
                "max" -> http.post("/memory/services/max/submit_code") {
                    contentType(ContentType.Application.Json)
                    setBody(mapOf("code" to code))
                }
                "telegram_mt" -> http.post("/memory/services/telegram_mt/verify") {
                    parameter("code", code)
                    // The password is added only when it is non-blank, so a blank value sends no
                    // parameter.
                    if (!password.isNullOrBlank()) parameter("password", password)
                }
                else -> return LinkResult("error", "этот канал так не подключается")
            }
            Log.i("vega", "submit $service -> ${r.status}")
            // Any non-200 status is reported as a rejected code; a 200 gives "linked".
            if (r.status != HttpStatusCode.OK) LinkResult("error", "код не принят")
            else LinkResult("linked")
        } catch (e: Throwable) {
            Log.w("vega", "submit failed", e)
            LinkResult("error", e.message?.take(120))
        }
    }

    // ── Транскрипция (голос → текст) ──

    suspend fun transcribe(wav: ByteArray, language: String?): TranscribeResponse {
        val http = http()
        // The WAV bytes go as a raw octet-stream body. language is sent only when not null.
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
        // Returns the bearer token from the response, or null on a non-200 response, a missing
        // token or any exception. The token is not stored here.
        val http = http()
        return try {
            val r = http.post("/auth/verify") {
                contentType(ContentType.Application.Json)
                // The device model is sent for the server to label the login, with "телефон" when
                // Build.MODEL is null.
                setBody(AuthVerifyRequest(login, code, Build.MODEL ?: "телефон"))
            }
            Log.i("vega", "verify -> ${r.status}")
            if (r.status != HttpStatusCode.OK) return null
            // The email is saved only when a token came back.
            r.body<AuthVerifyResponse>().token?.also { tokenStore.email = login }
        } catch (e: Throwable) {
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
            // Values are sent as strings, so every_min goes as text, for example "15".
            setBody(mapOf(
                "title" to title, "chat" to chat, "prompt" to prompt,
                "every_min" to everyMin.toString(), "action" to action,
            ))
        }
        resp.status.value < 300
    } catch (e: Throwable) { Log.w("vega", "watcher add failed", e); false }

    suspend fun watcherDrop(id: String): Boolean = try {
        // Any status below 300 counts as removed. Exceptions give false without logging.
        http().delete("/memory/services/watchers/$id").status.value < 300
    } catch (e: Throwable) {
        false
    }

    suspend fun watcherEdit(
        id: String,
        title: String?,
        chat: String?,
        prompt: String?,
        everyMin: Int?,
        action: String?,
    ): Boolean = try {
        // only the fields that were given are sent
        val body = buildMap<String, String> {
            // For example, title "x" with everyMin 15 and everything else null sends
            // {"title":"x","every_min":"15"}. If every argument is null, an empty object is
            // posted.
            title?.let { put("title", it) }
            chat?.let { put("chat", it) }
            prompt?.let { put("prompt", it) }
            everyMin?.let { put("every_min", it.toString()) }
            action?.let { put("action", it) }
        }
        http().post("/memory/services/watchers/$id") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.status.value < 300
    } catch (e: Throwable) {
        Log.w("vega", "watcher edit failed", e)
        false
    }

    // sends the wanted state, not a flip
    suspend fun watcherToggle(id: String, enabled: Boolean): Boolean = try {
        // Posts to the same path as watcherEdit with only "enabled" as "true" or "false", which
        // sets the state rather than flipping it.
        http().post("/memory/services/watchers/$id") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("enabled" to enabled.toString()))
        }.status.value < 300
    } catch (e: Throwable) {
        false
    }

    suspend fun watchers(): List<WatcherDto> = try {
        // The status is not checked. Any failure is logged and gives an empty list.
        http().get("/memory/services/watchers").body<WatchersResponse>().watchers
    } catch (e: Throwable) {
        Log.w("vega", "watchers failed", e)
        emptyList()
    }

    // "" when the reply is not OK or carries no readable code
    suspend fun whatsappPairingCode(phone: String): String {
        val r = http().post("/memory/services/whatsapp/pairing_code") {
            // digits only
            parameter("phone", phone.filter { it.isDigit() })
        }
        if (r.status != HttpStatusCode.OK) return ""
        // A missing or non-primitive "code" field, or a body that fails to decode, gives "".
        return runCatching {
            (r.body<JsonObject>()["code"] as? JsonPrimitive)?.content
        }.getOrNull().orEmpty()
    }

}

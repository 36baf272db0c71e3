package ru.pellezo.vega.net

import android.app.Application
import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlinx.serialization.Serializable

// ---------------- DTO ----------------

@Serializable
data class MessageDto(
    val id: Long,
    val source: String,
    val externalId: String?,
    val sender: String?,
    val title: String?,
    val text: String?,
    val sentAt: Long,
)

/**
 * Every field defaults to null, so a response that omits any of them still decodes.
 */
@Serializable
data class SchoolAuthDto(
    val jwt: String? = null,
    val userId: Long? = null,
    val chains: String? = null,
    val credentials: String? = null,
    val personName: String? = null,
    val schools: String? = null,
)

@Serializable
internal data class RegisterReq(val email: String, val password: String)

@Serializable
internal data class AuthResp(val token: String)

@Serializable
data class MaxAccountOption(val value: String, val name: String)

@Serializable
data class MaxAccountsResponse(
    val selected: String? = null,
    val accounts: List<MaxAccountOption> = emptyList(),
)

class VegaException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Ответ бэка с кодом, отличным от 200. body — то, что прислал сервер. */
class VegaApiException(val code: Int, val body: String) : Exception(body)

// ---------------- Streaming line reader ----------------

private class LineReader(private val channel: ByteReadChannel) {
    private val sb = StringBuilder()

    suspend fun readLine(): String? {
        while (true) {
            val pkt = channel.readRemaining(1024)
            // At end of stream, buffered text is returned as the last line even without '\n'; null
            // comes only when nothing is buffered.
            if (pkt.isEmpty) {
                return if (sb.isEmpty()) null else sb.toString().also { sb.setLength(0) }
            }
            // Each byte becomes one char, and '\r' is dropped, so CRLF and LF endings give the
            // same line.
            while (!pkt.exhausted()) {
                val ch = pkt.readByte().toInt().toChar()
                // Back-to-back newlines yield an empty string, which is distinct from null at end
                // of stream.
                if (ch == '\n') return sb.toString().also { sb.setLength(0) }
                if (ch != '\r') sb.append(ch)
            }
        }
    }
}

class VegaClient(
    private val app: Application,
    private val baseUrl: String,
) {
    private val tokenStore = TokenStore(app)
    private var tokenCache: String? = null

    val mailCookieOrNull: String? get() = null

    val token: String? get() = tokenCache
    val savedEmail: String? get() = tokenStore.email

    /**
     * Order matters: a cached token wins; otherwise stored email and password re-register before
     * falling back to an anonymous client.
     */
    private suspend fun http(): HttpClient {
        val cur = token
        if (cur != null) return HttpApiFactory.auth(app, cur)
        if (tokenStore.email != null && tokenStore.password != null) {
            register(tokenStore.email!!, tokenStore.password!!)
            // Expects register to have filled tokenCache; if it is still null, the !! throws.
            return HttpApiFactory.auth(app, tokenCache!!)
        }
        return HttpApiFactory.anon(app, Config.baseUrl)
    }

    /**
     * Clearing both the cache and the store keeps http() from silently re-registering, so later
     * calls go anonymous.
     */
    fun logout() {
        tokenCache = null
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
        return res.status == HttpStatusCode.OK
    }

    /**
     * Any status below 300 counts as success, so 201 and 204 pass. Any exception, including one
     * from http(), is logged and gives false.
     */
    suspend fun maxAccountAdd(account: String, title: String): Boolean = runCatching {
        val client = http()
        val req = HttpRequestBuilder().apply {
            url("/memory/services/max/accounts")
            method = HttpMethod.Post
            setBody(mapOf("account" to account, "title" to title))
            contentType(ContentType.Application.Json)
        }
        val response = HttpStatement(req, client).execute()
        response.status.value < 300
    }.onFailure { Log.w("vega", "max account add failed", it) }.getOrDefault(false)

    /**
     * A failure is logged and returns an empty list, so callers cannot tell it apart from having
     * no accounts.
     */
    suspend fun maxAccounts(): List<MaxAccountOption> = runCatching {
        val client = http()
        val req = HttpRequestBuilder().apply {
            url("/memory/services/max/accounts")
            method = HttpMethod.Get
        }
        HttpStatement(req, client).execute().body<MaxAccountsResponse>().accounts
    }.onFailure { Log.w("vega", "max accounts failed", it) }.getOrDefault(emptyList())

    suspend fun messages(channel: String?, limit: Int): List<MessageDto> {
        val client = http()
        val res: HttpResponse = client.get("/memory/services/messages") {
            url {
                // With a null channel, the parameter is left out and only limit is sent.
                if (channel != null) parameters.append("channel", channel)
                parameters.append("limit", limit.toString())
            }
        }
        // Any status other than 200 throws VegaApiException carrying the response text.
        if (res.status == HttpStatusCode.OK) return res.body()
        val txt = res.bodyAsText()
        throw VegaApiException(res.status.value, txt)
    }

    suspend fun mySchoolCode(code: String): SchoolAuthDto {
        val client = http()
        val res: HttpResponse =
            client.post("/memory/services/myschool/code") {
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
                setBody(mapOf("login" to login, "password" to password))
                contentType(ContentType.Application.Json)
            }
        if (res.status == HttpStatusCode.OK) return res.body()
        val txt = res.bodyAsText()
        throw VegaApiException(res.status.value, txt)
    }

}

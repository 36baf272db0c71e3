package ru.pellezo.vega.net

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import ru.pellezo.vega.BuildConfig

data class ComputerHost(val name: String = "")

data class ComputersResponse(val computers: List<ComputerHost> = emptyList())

data class CleanupResultDto(val ok: Boolean = false, val freed_bytes: Long = 0, val freed_mb: Double = 0.0)

data class CleanupScanResponse(val свои: List<Entry> = emptyList()) {
    data class Entry(val host: String = "", val name: String = "", val freed_bytes: Long = 0)
}

/** HTTP-клиент бэкенда. Токен Device-Token, язык Accept-Language. */
class VegaClient {

    private suspend fun http(): HttpClient = HttpClient(OkHttp) {
        install(HttpTimeout) {
            requestTimeoutMillis = 30_000
            connectTimeoutMillis = 10_000
            // The 30 s request timeout caps the whole call, so the 35 s socket timeout cannot fire
            // first.
            socketTimeoutMillis = 35_000
        }
        // Сервер шлёт без charset (application/json) — нужно принимать, иначе NoTransformationFoundException.
        install(ContentNegotiation) {
            // Unknown response fields are ignored, so extra server fields do not break decoding.
            json(Json { ignoreUnknownKeys = true }, contentType = ContentType.Any)
        }
        // Относительные пути запросов дополняются базовым адресом API.
        defaultRequest {
            url(BuildConfig.API_BASE)
        }
    }

    private fun HttpRequestBuilder.auth(token: String, lang: String) {
        // An empty token sends no Device-Token header, while Accept-Language is always sent.
        if (token.isNotEmpty()) header("Device-Token", token)
        header(HttpHeaders.AcceptLanguage, lang)
    }

    suspend fun memoryDevicePs4(token: String, state: String, lang: String): Boolean {
        return try {
            val r = http().post("${BuildConfig.API_BASE}/memory/device/ps4") {
                auth(token, lang)
                contentType(ContentType.Application.Json)
                setBody(mapOf("state" to state))
            }
            // Any 2xx status counts as success; a thrown error yields false.
            r.status.isSuccess()
        } catch (t: Throwable) {
            Log.w("vega", "ps4 switch failed", t)
            false
        }
    }

    suspend fun computers(): List<ComputerHost> {
        return try {
            val r = http().get("/memory/services/pc_files/hosts")
            // Failures also return an empty list, so callers cannot tell a failed request from a
            // server with no hosts.
            r.body<ComputersResponse>().computers
        } catch (t: Throwable) { Log.w("vega", "computers failed", t); emptyList() }
    }

    suspend fun cleanupDo(host: String, kinds: List<Int>, confirm: Boolean): CleanupResultDto? {
        return try {
            val r = http().post("/memory/services/max/cleanup") {
                parameter("name", host)
                // Kinds go as one comma-joined value, e.g. [1, 3] becomes "1,3"; an empty list
                // sends an empty value.
                parameter("numbers", kinds.joinToString(","))
                parameter("confirm", confirm.toString())
            }
            // Any failure returns null instead of a result.
            r.body<CleanupResultDto>()
        } catch (t: Throwable) { Log.w("vega", "cleanup failed", t); null }
    }

    suspend fun cleanupScan(host: String, limit: Int): List<CleanupScanResponse.Entry> {
        return try {
            val r = http().get("/memory/services/max/cleanup_scan") {
                parameter("name", host)
                parameter("limit", limit.toString())
            }
            // Errors give an empty list, the same result as a scan that found nothing.
            r.body<CleanupScanResponse>().свои
        } catch (t: Throwable) { Log.w("vega", "cleanup scan failed", t); emptyList() }
    }

    suspend fun connectCalendar(url: String): Boolean {
        val client = http()
        return try {
            val r = client.post("/memory/services/calendar/connect") {
                contentType(ContentType.Application.Json); setBody(mapOf("url" to url))
            }
            // Only 201 Created counts as success; 200 or any other status returns false.
            r.status == HttpStatusCode.Created
        } catch (t: Throwable) { Log.w("vega", "calendar connect failed", t); false }
    }

    suspend fun connectMail(provider: String, login: String, password: String): Boolean {
        val client = http()
        return try {
            val r = client.post("/memory/services/mail/accounts") {
                contentType(ContentType.Application.Json)
                setBody(mapOf("provider" to provider, "login" to login, "password" to password, "from_addr" to login))
            }
            // Only 201 Created counts as success; from_addr is always the login.
            r.status == HttpStatusCode.Created
        } catch (t: Throwable) { Log.w("vega", "mail connect failed", t); false }
    }
}

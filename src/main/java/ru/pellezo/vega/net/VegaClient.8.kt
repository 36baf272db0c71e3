package ru.pellezo.vega.net

import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

/**
 * Client for the backend calls.
 */
class VegaClient {

    /** Media known to the memory service, at most [limit] entries. */
    suspend fun knownMedia(limit: Int): List<KnownMediaEntry> {
        val resp = http().get("/memory/services/media/known") { parameter("limit", limit) }
        // Any status other than 200 throws, carrying the code and raw body text instead of parsing
        // the body.
        if (resp.status != HttpStatusCode.OK) throw VegaApiException(resp.status.value, resp.bodyAsText())
        // This endpoint wraps its list in an object, unlike the episode and session endpoints,
        // which return a bare list.
        return resp.body<KnownMediaResponse>().items
    }

    /** One page of episodes across all sessions, at most [limit] entries. */
    suspend fun listEpisodesGlobal(limit: Int): List<EpisodeDto> {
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
            val resp = client.post("/auth/logout_all") {}
            resp.status == HttpStatusCode.OK
        } catch (t: Throwable) {
            // Any failure, such as a network error, is logged and reported as false instead of
            // being thrown.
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
            // Only "max" and "telegram_mt" send a request; any other service returns an error
            // result from inside the try without contacting the server.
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
            // Only exactly 200 counts as success, so another 2xx status is reported as an error.
            if (resp.status != HttpStatusCode.OK) LinkResult("error", "сервер: ${resp.status}")
            else LinkResult("waiting_code")
        } catch (t: Throwable) {
            // The message may be null, and is cut to at most 120 characters so a long exception
            // text fits the result.
            Log.w("vega", "link failed", t); LinkResult("error", t.message?.take(120))
        }
    }

    /**
     * Episodes of one session, at most [limit] entries; [listEpisodesGlobal] lists across sessions.
     */
    suspend fun listEpisodes(sessionKey: String, limit: Int): List<EpisodeDto> {
        val resp = http().get("/memory/episodes/$sessionKey") { parameter("limit", limit) }
        if (resp.status != HttpStatusCode.OK) throw VegaApiException(resp.status.value, resp.bodyAsText())
        return resp.body<List<EpisodeDto>>()
    }
}

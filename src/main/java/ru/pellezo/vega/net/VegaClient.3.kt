package ru.pellezo.vega.net

import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

class VegaClient {

    /**
     * Any failure, including a non-OK status, is logged and turns into an empty list, so callers
     * cannot tell an error from no agents.
     */
    suspend fun agents(): List<ClaudeAgentDto> = runCatching {
        retryingWhileServerRestarts {
            val r = http().request("/memory/claude/agents") { this.method = HttpMethod.Get }
            if (r.status == HttpStatusCode.OK) r.body<AgentsResponse>().agents
            else throw VegaApiException(r.status.value, r.bodyAsText())
        }
    }.onFailure { Log.w("vega", "agents failed", it) }
        .getOrDefault(emptyList())

    suspend fun calendar(days: Int): List<CalendarItemDto> {
        val r = http().request("/memory/calendar") {
            this.method = HttpMethod.Get
            parameter("days", days)
        }
        // Non-OK responses throw VegaApiException carrying the status code and raw body text.
        return if (r.status == HttpStatusCode.OK) r.body<List<CalendarItemDto>>()
        else throw VegaApiException(r.status.value, r.bodyAsText())
    }

    suspend fun chat(message: String, voiceMode: String): ChatResponse {
        val r = http().request("/memory/chat") {
            this.method = HttpMethod.Post
            contentType(ContentType.Application.Json)
            setBody(ChatRequest(message, voiceMode))
        }
        return if (r.status == HttpStatusCode.OK) r.body<ChatResponse>()
        else throw VegaApiException(r.status.value, r.bodyAsText())
    }

    suspend fun chatStream(
        message: String,
        voiceMode: String,
        images: List<ImageAttachment>,
        onDelta: suspend (String, String) -> Unit,
    ) {
        var received = false
        // Every event sets received before reaching onDelta. A retry after partial output would
        // deliver a second stream to the caller on top of what it already got.
        val tracked: suspend (String, String) -> Unit = { event, data ->
            received = true
            onDelta(event, data)
        }
        try {
            chatStreamOnce(message, voiceMode, images, tracked)
        } catch (e: Throwable) {
            // Retry on another endpoint only when the stream broke before anything arrived.
            if (received || !похоже_на_обрыв(e)) throw e
            // If переключить() returns false, the original error is rethrown.
            if (!переключить()) throw e
            // Only one retry is made. A failure here propagates uncaught, and the same tracked
            // callback is reused.
            chatStreamOnce(message, voiceMode, images, tracked)
        }
    }

    suspend fun claudeSessions(limit: Int = 30): List<ClaudeSessionDto> = runCatching {
        val r = http().get("/memory/claude/sessions") {
            parameter("limit", limit)
        }
        // The status is not checked. A body that fails to decode ends up as an empty list.
        r.body<ClaudeSessionsResponse>().sessions
    }.onFailure { Log.w("vega", "claude sessions failed", it) }
        .getOrDefault(emptyList())

}

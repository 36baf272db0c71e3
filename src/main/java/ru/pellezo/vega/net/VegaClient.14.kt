package ru.pellezo.vega.net

import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class VegaClient {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    suspend fun watcherDrop(id: String): Boolean = try {
        // Only a reply below 300 counts as done, so 3xx also returns false.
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
            title?.let { put("title", it) }
            chat?.let { put("chat", it) }
            prompt?.let { put("prompt", it) }
            // The body map holds only strings, so 15 minutes is sent as "15".
            everyMin?.let { put("every_min", it.toString()) }
            action?.let { put("action", it) }
        }
        // With no fields given, this posts an empty JSON object.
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
        http().post("/memory/services/watchers/$id") {
            contentType(ContentType.Application.Json)
            // Sent as the string "true" or "false" to match the string map that edit posts to the
            // same path.
            setBody(mapOf("enabled" to enabled.toString()))
        }.status.value < 300
    } catch (e: Throwable) {
        false
    }

    suspend fun watchers(): List<Watcher> = try {
        http().get("/memory/services/watchers").body<WatchersResponse>().watchers
    } catch (e: Throwable) {
        Log.w("vega", "watchers failed", e)
        // A failure looks the same as having no watchers.
        emptyList()
    }

    // "" when the reply is not OK or carries no readable code
    suspend fun whatsappPairingCode(phone: String): String {
        // Unlike the watcher calls, this is not wrapped in try, so a failed request throws out to
        // the caller.
        val r = http().post("/memory/services/whatsapp/pairing_code") {
            // digits only
            parameter("phone", phone.filter { it.isDigit() })
        }
        if (r.status != HttpStatusCode.OK) return ""
        return runCatching {
            (r.body<JsonObject>()["code"] as? JsonPrimitive)?.content
        }.getOrNull().orEmpty()
    }

}

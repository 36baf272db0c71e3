package ru.pellezo.vega.net

import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

// Network calls for QR connection, connectors, improvement and proposal decisions,
// account deletion and calendar plan removal. They rely on these members of the class:
//   private suspend fun http(): HttpClient
//   suspend fun <T> retryingWhileServerRestarts(i: Int = 0, function: suspend () -> T): T
class VegaClient {

    suspend fun connectQr(alias: String): String? {
        // http() runs outside runCatching, so its failures reach the caller instead of becoming
        // null.
        val c = http()
        return runCatching {
            val path = when (alias) {
                "max" -> "/memory/services/max/connect"
                "whatsapp" -> "/memory/services/whatsapp/connect"
                else -> return@runCatching null
            }
            val r = c.post(path)
            if (r.status == HttpStatusCode.OK) {
                // A blank image string is treated like a missing one.
                r.body<QrResponse>().qrPngBase64?.takeIf { it.isNotBlank() }
            } else null
        }.onFailure { Log.w("vega", "connectQr failed", it) }.getOrNull()
    }

    suspend fun connectors(): List<ConnectorInfo> = runCatching {
        retryingWhileServerRestarts {
            val c = http()
            val r = c.get("/connectors")
            if (r.status == HttpStatusCode.OK) {
                r.body<ConnectorsResponse>().connectors
            } else {
                // Throwing lets the retry wrapper and the outer runCatching see a non-OK status.
                // Any failure ends as an empty list, the same as having no connectors.
                throw VegaApiException(r.status.value, r.bodyAsText())
            }
        }
    }.onFailure { Log.w("vega", "connectors failed", it) }.getOrDefault(emptyList())

    suspend fun decideImprovement(id: String, status: String): Boolean {
        val c = http()
        val r = c.post("/memory/improvements/" + id + "/status") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("status" to status))
        }
        // Only 200 counts as success, so 204 gives false. Network errors are not caught here and
        // reach the caller.
        return r.status == HttpStatusCode.OK
    }

    suspend fun decideProposal(id: String, status: String): Boolean {
        val c = http()
        val r = c.post("/memory/proposals/" + id + "/status") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("status" to status))
        }
        return r.status == HttpStatusCode.OK
    }

    suspend fun deleteAccount(confirm: String): Boolean {
        val c = http()
        // Any request failure is logged and reported as false.
        return runCatching {
            val r = c.post("/account/delete") {
                contentType(ContentType.Application.Json)
                setBody(mapOf("confirm" to confirm))
            }
            r.status == HttpStatusCode.OK
        }.onFailure { Log.w("vega", "delete failed", it) }.getOrDefault(false)
    }

    suspend fun deleteCalendarPlan(id: String): Boolean {
        val c = http()
        val r = c.delete("/memory/calendar/" + id)
        return r.status == HttpStatusCode.OK
    }

}

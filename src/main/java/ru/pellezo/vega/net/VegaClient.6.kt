package ru.pellezo.vega.net

import android.content.Context
import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

class VegaClient(private val context: Context, private val store: AuthStore) {

    /**
     * Only a 200 counts as success; any other status or thrown error yields false.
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
            if (response.status == HttpStatusCode.OK) response.body<DeletePreview>() else null
        } catch (e: Throwable) {
            Log.w("vega", "delete preview failed", e)
            null
        }
    }

    /**
     * Returns null for both a non-OK status and any thrown error, without logging.
     */
    suspend fun deleteStatus(): DeleteStatus? {
        val client = http()
        return try {
            val response = client.get("/account/delete/status")
            if (response.status == HttpStatusCode.OK) response.body<DeleteStatus>() else null
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * An empty list means either no subjects or a failed request, so callers cannot tell the two
     * apart.
     */
    suspend fun factSubjects(): List<FactSubjectDto> = try {
        val response = http().get("/memory/facts/subjects")
        if (response.status == HttpStatusCode.OK) response.body<List<FactSubjectDto>>() else emptyList()
    } catch (e: Throwable) {
        emptyList()
    }

    /**
     * Unlike the other calls, a non-OK status throws VegaApiException with the status code and
     * body text, and errors from the request itself propagate to the caller.
     */
    suspend fun deleteSession(sid: String): Map<String, Int> {
        val client = http()
        val response = client.delete("/memory/sessions/$sid")
        return when (response.status) {
            HttpStatusCode.OK -> response.body<Map<String, Int>>()
            else -> throw VegaApiException(response.status.value, response.bodyAsText())
        }
    }
}

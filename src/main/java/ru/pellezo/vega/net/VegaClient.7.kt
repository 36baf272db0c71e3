package ru.pellezo.vega.net

import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class VegaClient {
    /**
     * Any failure, including a non-OK status, is logged and becomes an empty list,
     * indistinguishable from no facts.
     */
    suspend fun facts(limit: Int, subject: String?): List<FactDto> = runCatching {
        retryingWhileServerRestarts {
            val r = http().get("/memory/facts") {
                parameter("limit", limit)
                // A null or blank subject omits the parameter.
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
        // runCatching is inline, so this return exits factsTotal with 0.
        if (r.status != HttpStatusCode.OK) return 0
        // A body of {"count": 42} gives 42; no digits, or a number past Int range, gives 0.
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
        return r.body()
    }

    suspend fun importHealth(metrics: List<Map<String, Any?>>): Int {
        val r: HttpResponse = http().post("/memory/services/health/import") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("metrics", buildJsonArray {
                    metrics.forEach { push ->
                        addJsonObject {
                            // Types other than String, Number or Boolean are sent as their
                            // toString text.
                            push.forEach { (k, v) ->
                                when (v) {
                                    is String -> put(k, v)
                                    is Number -> put(k, v)
                                    is Boolean -> put(k, v)
                                    // Null values omit the key rather than sending JSON null.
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
        // This is the count sent, not one reported by the server.
        return metrics.size
    }

    suspend fun improvements() = http().get("/memory/improvements").let { r ->
        if (r.status != HttpStatusCode.OK) throw VegaApiException(r.status.value, r.bodyAsText())
        r.body<ImprovementsResponse>().items
    }
}

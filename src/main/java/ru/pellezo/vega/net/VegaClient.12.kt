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

class VegaClient {

    /** Search documents in the Vega memory service, optionally narrowed to one chat. */
    suspend fun searchDocuments(query: String, chat: String = "", limit: Int = 20): List<Doc> =
        runCatching {
            val resp = http().get("/memory/services/documents/search") {
                url.parameters.append("q", query)
                // A blank chat leaves the parameter out, so the search covers all chats.
                if (chat.isNotBlank()) url.parameters.append("chat", chat)
                url.parameters.append("limit", limit.toString())
            }
            // A non-OK status throws here so that the catch below logs the status and body and
            // returns an empty list.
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
    suspend fun searchFiles(query: String, host: String = "", limit: Int = 30): List<PcFindFile> =
        runCatching {
            http().get("/memory/services/pc_files/search") {
                parameter("q", query)
                // A blank host leaves the parameter out, so the search covers all hosts.
                if (host.isNotBlank()) parameter("host", host)
                parameter("limit", limit)
            }.body<PcFilesResponse>().files
        }.getOrElse {
            Log.w("vega", "file search failed", it)
            emptyList()
        }

    /**
     * Returns the new run id. It returns an empty string on any failure, so callers must treat ""
     * as "not started".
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
            http().post("/memory/claude/runs/$runId/cancel")
                .status.value < 300
        }.getOrElse {
            Log.w("vega", "run cancel failed", it)
            false
        }

    /**
     * On failure this returns an empty list, which looks the same as having no runs.
     */
    suspend fun runs(limit: Int = 50): List<AgentRun> =
        runCatching { http().get("/memory/claude/runs") { parameter("limit", limit) }.body<RunsResponse>().runs }
            .getOrElse { Log.w("vega", "runs failed", it); emptyList() }

}

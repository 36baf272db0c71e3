package ru.pellezo.vega.net

import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

/**
 * Vega REST-клиент. Любой ответ, кроме 200, кидает [VegaApiException]
 * со статусом и телом ответа.
 */
class VegaClient {

    suspend fun playbooks(): List<PlaybookDto> {
        val resp = http().get("/memory/playbooks")
        if (resp.status != HttpStatusCode.OK) {
            throw VegaApiException(resp.status.value, resp.bodyAsText())
        }
        // The body is parsed only after the status check, so error bodies go into
        // VegaApiException.
        return resp.body<PlaybooksDto>().items
    }

    suspend fun proposals(): List<ProposalDto> {
        val resp = http().get("/memory/proposals")
        if (resp.status != HttpStatusCode.OK) {
            throw VegaApiException(resp.status.value, resp.bodyAsText())
        }
        return resp.body<ProposalsDto>().items
    }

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
        // Created outside runCatching, so an exception from http() propagates rather than turning
        // into false.
        val client = http()
        return runCatching {
            val resp = client.post("/auth/request_code") {
                contentType(ContentType.Application.Json)
                setBody(AuthCodeRequest(email = email))
            }
            Log.i("vega", "request_code -> ${resp.status}")
            // A non-200 status returns false without reading the body.
            if (resp.status != HttpStatusCode.OK) return@runCatching false
            val body: AuthCodeResponse = resp.body()
            // A 200 with sent == false is a refusal: logged with the server's error, still false.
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

    /**
     * Any failure, including a body that does not parse as RunDto, returns null instead of
     * throwing; the status is not checked, unlike the list endpoints.
     */
    suspend fun run(runId: String): RunDto? = try {
        http().get("/memory/claude/runs/$runId").body<RunDto>()
    } catch (e: Throwable) {
        Log.w("vega", "run failed", e)
        null
    }
}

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

// This file is an excerpt of the VegaClient class. It holds the suspend calls that read and change
// the MySchool connection, onboarding progress, connectors and PC folder lists on the server.
// Members used here and declared elsewhere in the class:
//   private suspend fun http(): HttpClient
class VegaClient {

    suspend fun mySchoolQr(refresh: Boolean): String? {
        val resp = http().post("/memory/services/myschool/connect") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("refresh" to refresh))
        }
        if (resp.status != HttpStatusCode.OK) return null
        val body: QrPngDto = resp.body()
        // A non-200 reply or a blank image both give null, so callers cannot tell them apart;
        // network and decoding exceptions are not caught here.
        return body.qrPngBase64.takeIf { it.isNotBlank() }
    }

    suspend fun mySchoolStatus(): SchoolAuthDto {
        val resp = http().get("/memory/services/myschool/status")
        if (resp.status == HttpStatusCode.OK) return resp.body()
        // Any non-200 status is thrown with its code and the raw body text.
        throw VegaApiException(resp.status.value, resp.bodyAsText())
    }

    suspend fun onboardingProgress(): OnboardingProgress? {
        // Getting the client is not guarded: its failure propagates to the caller.
        val client = http()
        return runCatching {
            val resp = client.get("/onboarding/progress"); if (resp.status != HttpStatusCode.OK) null else resp.body<OnboardingProgress>()
        }.onFailure { Log.w("vega", "onboarding progress failed", it) }.getOrNull()
    }

    suspend fun pauseConnector(connector: String, pause: Boolean): Boolean {
        // Getting the client is not guarded: its failure propagates to the caller.
        val client = http()
        return runCatching {
            val path = if (pause) "/connectors/$connector/pause" else "/connectors/$connector/resume"
            // Only 200 counts as success.
            client.post(path).status == HttpStatusCode.OK
        }.onFailure { Log.w("vega", "pause failed", it) }.getOrDefault(false)
    }

    /**
     * Every failure, including getting the client, yields an empty list, indistinguishable from a
     * host with no folders.
     */
    suspend fun pcFolders(host: String): List<String> = runCatching {
        http().get("/memory/services/pc_files/folders") { parameter("host", host) }.body<FoldersResponse>().folders
    }.onFailure { Log.w("vega", "folders failed", it) }.getOrDefault(emptyList())

    /**
     * Success is any status below 300, unlike the other calls here, which accept only 200. Any
     * exception yields false.
     */
    suspend fun pcFoldersSet(host: String, folders: List<String>): Boolean = runCatching {
        http().post("/memory/services/pc_files/folders") {
            contentType(ContentType.Application.Json)
            setBody(mapOf("host" to host, "folders" to folders))
        }.status.value < 300
    }.onFailure { Log.w("vega", "folders set failed", it) }.getOrDefault(false)
}

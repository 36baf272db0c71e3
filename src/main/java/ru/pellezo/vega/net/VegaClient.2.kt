package ru.pellezo.vega.net

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.SettingsRepository
import ru.pellezo.vega.platform.GeoHelper

class VegaClient(private val settings: SettingsRepository) {

    @Volatile private var cachedClient: HttpClient? = null
    @Volatile private var cachedClientKey: Pair<String, String>? = null
    /** Активный адрес после переключения. Живёт только в памяти — на `apiUrl` настройек не влияет. */
    @Volatile private var fallback: String? = null

    private val cacheLock = Mutex()

    /**
     * Повторяет вызов с паузой, пока сервер отвечает 502/503/504 или по таймауту;
     * при обрыве связи один раз пробует другой адрес.
     *
     * Пауза растёт линейно: 2с, 4с, 6с...
     */
    private suspend fun <T> retryingWhileServerRestarts(attempts: Int = 4, block: suspend () -> T): T {
        var last: Throwable? = null
        repeat(attempts) { i ->
            try {
                return block()
            } catch (e: Throwable) {
                last = e
                // Counts as "server not ready" on a 502–504 status, or when the message text
                // mentions those codes, a timeout or ConnectException; any other error is rethrown
                // at once.
                val notReady = (e is VegaApiException && e.status in 502..504) ||
                    ((e.message ?: "").let { m ->
                        m.contains("502") || m.contains("503") || m.contains("504") ||
                            m.contains("Timeout") || m.contains("timeout") || m.contains("ConnectException")
                    })
                // Обрыв связи: переключаемся на другую нотацию адреса и повторяем один раз.
                if (похоже_на_обрыв(e) && переключить()) return block()
                if (!notReady || i == attempts - 1) throw e
                // The last attempt throws without waiting, so with four attempts the pauses are at
                // most 2 + 4 + 6 = 12 s.
                delay(2000L * (i + 1))
            }
        }
        // Reached only when attempts ≤ 0, since every pass either returns or throws; `last` is
        // then null.
        throw last ?: IllegalStateException("retry failed")
    }

    /** Текущий адрес с учётом переключения. */
    private suspend fun адрес(): String = fallback ?: settings.current().apiUrl

    /** Где сейчас пользователь — `широта,долгота`, либо `null`. */
    private fun гдеМы(): String? = runCatching {
        // Any failure while reading the location gives `null` instead of an exception.
        GeoHelper.известная(VegaApp.getInstance())
    }.getOrNull()?.let { String.format(Locale.US, "%.5f,%.5f", it.latitude, it.longitude) }

    /** Другая нотация того же хоста, либо `null` — кастомный домен переключить нечем. */
    private fun другойАдрес(url: String): String? = when {
        url.contains("sslip.io") -> url.replace("sslip.io", "nip.io")
        url.contains("nip.io") -> url.replace("nip.io", "sslip.io")
        else -> null
    }

    /**
     * Переключает адрес на втору́ю нотацию и выкидывает кэш клиента, чтобы следующий вызов пошёл сюда.
     * @return получилось ли (есть ли куда переключаться).
     */
    private suspend fun переключить(): Boolean {
        val текущий = адрес()
        val другой = другойАдрес(текущий) ?: return false
        if (fallback == другой) return false
        fallback = другой
        cacheLock.withLock {
            // Errors while closing are ignored so the address switch still completes.
            try { cachedClient?.close() } catch (_: Throwable) {}
            cachedClient = null
            cachedClientKey = null
        }
        Log.w("vega", "сеть не пустила на $текущий — пробую $другой")
        return true
    }

    /** Признак обрыва связи — тогда стоит попробовать другую нотацию адреса. */
    private fun похоже_на_обрыв(e: Throwable): Boolean {
        // The cause's message is checked too. The bare "closed" also matches any text containing
        // that word.
        val m = ((e.message ?: "") + " " + (e.cause?.message ?: "")).lowercase()
        return listOf(
            "ssl", "handshake", "certificate", "connection closed", "connection reset",
            "unknownhost", "unable to resolve", "failed to connect", "econnrefused",
            "software caused", "stream was reset", "closed",
        ).any { it in m }
    }

    /**
     * `when` is a Kotlin keyword, hence the `when_` parameter name.
     */
    suspend fun addCalendarPlan(title: String, when_: String): String {
        return http().post("/memory/calendar") {
            contentType(ContentType.Application.Json)
            setBody(CalendarAddDto(title = title, `when` = when_))
        }.let { resp ->
            if (resp.status == HttpStatusCode.OK) resp.bodyAsText()
            else throw VegaApiException(resp.status.value, resp.bodyAsText())
        }
    }

}

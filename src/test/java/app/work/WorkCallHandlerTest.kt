package app.work

import calls.HttpCall
import client.RequestData
import coroutines.CancellableTask
import http.HttpResponse
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import java.net.SocketTimeoutException

class WorkCallHandlerTest {
    private val request = Request.Builder().url("http://127.0.0.1/x").build()
    private val call = HttpCall(OkHttpClient().newCall(request))
    private val response = HttpResponse(Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build())

    /** Suspends on the handler's continuation while [deliver] answers it, as OkHttp's callback thread would. */
    private fun awaitCallback(deliver: (WorkCallHandler) -> Unit): Any? = runBlocking {
        withTimeoutOrNull(500) {
            suspendCancellableCoroutine { c ->
                val handler = WorkCallHandler()
                handler.primary = RequestData(HttpRequestBuilder().apply { url("http://127.0.0.1/x") }.build())
                handler.secondary = CancellableTask(c)
                deliver(handler)
            }
        }
    }

    @Test
    fun callbackResumesWithTheResponse() {
        assertSame(response, awaitCallback { it.onResponse(call, response) })
    }

    @Test
    fun responseOfACancelledCallIsDropped() {
        call.canceled = true
        assertNull(awaitCallback { it.onResponse(call, response) })
    }

    @Test
    fun connectTimeoutBecomesTheTimeoutError() {
        val cause = SocketTimeoutException("failed to connect to /127.0.0.1 (port 1) after 10ms: connect timed out")
        val e = assertThrows(ConnectTimeoutException::class.java) { awaitCallback { it.onFailure(call, cause) } }
        assertEquals("Connect timeout has expired [url=http://127.0.0.1/x, connect_timeout=unknown ms]", e.message)
        // Coroutines' stack-trace recovery may rethrow a copy whose cause is the original.
        assertSame(cause, generateSequence<Throwable>(e) { it.cause }.last())
    }

    @Test
    fun serializerCachesGiveOneSerializerPerClassAndKeepAFailure() {
        var made = 0
        val cache = WorkCallHandler { _: Any? -> made++; String.serializer() }
        assertSame(cache.get(String::class), cache.get(String::class))
        assertEquals(1, made)

        var tried = 0
        val parametrized = SpanSegmenter { _: Any?, _: Any? -> tried++; error("no serializer") }
        val args = arrayListOf<Any?>()
        val failure = parametrized.get(List::class, args)
        assertSame(failure, parametrized.get(List::class, args))
        assertEquals("Failure(java.lang.IllegalStateException: no serializer)", failure.toString())
        assertEquals(1, tried)
    }
}

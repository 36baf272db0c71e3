/*
 * Gives client tests a fresh stub server for each test and points the application's settings at
 * it, using a token the stub itself issued, so that app.client talks to the stub. go runs one
 * suspending client call to completion on the test thread. badToken swaps in a token the stub
 * never issued, and apiError runs a call that must throw VegaApiException and returns its code.
 */
package ru.pellezo.vega.net

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Before
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.Settings
import ru.pellezo.vega.stub.VegaStubServer

/** Клиент приложения, направленный на стенд сервера (stubs/server) с выданным токеном. */
abstract class VegaClientTestBase {
    lateinit var server: VegaStubServer
    lateinit var app: VegaApp

    @Before fun up() = runBlocking {
        server = VegaStubServer().start()
        app = ApplicationProvider.getApplicationContext()
        // The settings are saved before any test body runs, so the first client call already goes
        // to this stub.
        app.settings.save(Settings(apiUrl = server.url, apiToken = server.login()))
    }

    @After fun down() = server.stop()

    /**
     * runBlocking holds the test thread until the call returns, so assertions see its result
     * directly.
     */
    fun <T> go(block: suspend VegaClient.() -> T): T = runBlocking { app.client.block() }

    /** Токен, которого сервер не выдавал: каждый вызов получает 401. */
    fun badToken() = runBlocking { app.settings.save(Settings(apiUrl = server.url, apiToken = "not-issued")) }

    /** Код ответа, с которым вызов бросил VegaApiException. */
    fun apiError(block: suspend VegaClient.() -> Any?): Int = assertThrows(VegaApiException::class.java) { go(block) }.code
}

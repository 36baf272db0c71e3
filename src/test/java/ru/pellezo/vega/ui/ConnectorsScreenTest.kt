/*
 * Gives screen tests a stub server and a way to show one composable against it, then checks
 * pausing and resuming a connector. The stub starts when the test object is built, so tests feed
 * it data before calling open. open saves the stub's url and an issued token and only then sets
 * the content. until polls up to 10 seconds for text, click taps a node by exact or partial text,
 * and field finds an editable node by its label.
 */
package ru.pellezo.vega.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.Settings
import ru.pellezo.vega.stub.VegaStubServer
import ru.pellezo.vega.stub.connector

/** Экран подключений (или открытый из них) на стенде сервера; данные стенда кладутся до [open]. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
abstract class ConnectorsTestBase {
    // Effects on the main thread, as in the app: the default test dispatcher resumes them on the network thread.
    @get:Rule val compose = createComposeRule(Dispatchers.Main)
    val server = VegaStubServer().start()

    @After fun down() = server.stop()

    fun open(screen: @Composable () -> Unit) {
        val app: VegaApp = ApplicationProvider.getApplicationContext()
        runBlocking { app.settings.save(Settings(apiUrl = server.url, apiToken = server.login())) }
        // Settings are written before the content is set, so the screen's first load already
        // reaches this stub.
        compose.setContent(screen)
    }

    fun until(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    fun click(text: String, substring: Boolean = false) = compose.onNode(hasText(text, substring)).performClick()

    fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))
}

@RunWith(RobolectricTestRunner::class)
class ConnectorsScreenTest : ConnectorsTestBase() {
    @Test fun pauseAndResumeConnector() {
        // Adds a connector for channel max in state connected before the screen loads.
        server.connector("max", "connected")
        open { ConnectorsScreen(onBack = {}, onOpen = {}) }
        until("Пауза")
        click("Пауза")
        until("Продолжить")
        // The stub's connector record holds the paused flag that the button toggled.
        assertEquals(true, server.connectors.single()["paused"])
        click("Продолжить")
        until("Пауза")
        assertEquals(false, server.connectors.single()["paused"])
    }
}

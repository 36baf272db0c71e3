/*
 * Logs in through MainActivity against a fresh VegaStubServer for each test. Settings point the
 * app at the stub with no token, the activity opens on the login screen, the address is submitted,
 * and then a code is typed and «Войти» pressed. With the code the stub issued, onboarding opens
 * and a token is saved. With a wrong code, an error shows, the code stays in the field and no
 * token is saved.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pellezo.vega.MainActivity
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.Settings
import ru.pellezo.vega.stub.VegaStubServer

/** Вход по коду из письма против стенда: код стенд пишет в лог, lastCode его отдаёт. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    /**
     * An empty rule, because logIn launches its own activity through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var server: VegaStubServer
    private lateinit var app: VegaApp
    private val email = "user@example.org"

    /**
     * Saves settings before any activity starts, so the launched app talks to this stub. Only
     * apiUrl is set, which leaves the token empty and makes the app open on login.
     */
    @Before fun up() = runBlocking {
        server = VegaStubServer().start()
        app = ApplicationProvider.getApplicationContext()
        app.settings.save(Settings(apiUrl = server.url))
    }

    @After fun down() = server.stop()

    /**
     * Waits up to 10 seconds for any node whose text contains the given string.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Без токена приложение открывается на входе: адрес, «Получить код», затем [code] из письма и «Войти». */
    private fun logIn(code: () -> String): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also {
        // Replacement leaves the field holding exactly the address, whatever it started with.
        compose.onNode(hasSetTextAction()).performTextReplacement(email)
        compose.onNodeWithText("Получить код").performClick()
        waitFor("Код из письма")
        // code() runs only here, after «Получить код» was pressed and the code screen appeared, so
        // server.lastCode reads the freshly issued code.
        compose.onNode(hasSetTextAction()).performTextInput(code())
        compose.onNodeWithText("Войти").performClick()
    }

    @Test fun codeFromTheLetterLogsInAndOpensOnboarding() {
        // use closes the activity once onboarding text appears. The token check then reads the
        // settings that the login saved.
        logIn { server.lastCode(email)!! }.use { waitFor("Читаю вашу переписку") }
        assertNotNull(app.settings.token)
    }

    @Test fun wrongCodeIsRefusedAndStaysInTheField() {
        logIn { "000000" }.use {
            waitFor("Код не подошёл")
            compose.onNode(hasSetTextAction()).assert(hasText("000000"))
        }
        // Checked after the activity closes: a refused code must leave no token saved.
        assertNull(app.settings.token)
    }
}

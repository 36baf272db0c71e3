/*
 * Runs MainActivity's Settings tab against a fresh stub server, using a token the stub issued. The
 * tests cover changing the server address, downloading and installing an update, switching the
 * dark theme, and logging out on all devices. open launches the activity, selects the tab and
 * waits until the current server address is shown, so the settings are loaded before a test acts.
 * Each test closes the activity with use and then checks the server log or the saved settings.
 */
package ru.pellezo.vega.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.pellezo.vega.MainActivity
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.Settings
import ru.pellezo.vega.stub.VegaStubServer

/** Вкладка настроек против стенда, с выданным стендом токеном. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * An empty rule, because open launches MainActivity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var server: VegaStubServer
    private lateinit var app: VegaApp

    @Before fun up() = runBlocking {
        server = VegaStubServer().start()
        app = ApplicationProvider.getApplicationContext()
        app.settings.save(Settings(apiUrl = server.url, apiToken = server.login()))
    }

    @After fun down() = server.stop()

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Scrolls first because buttons may lie below the visible part of the list.
     */
    private fun click(label: String) = compose.onNodeWithText(label).performScrollTo().performClick()

    /** Вкладка «Настройки», когда настройки уже подгружены. */
    private fun open(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also {
        compose.onNode(hasText("Настройки") and isSelectable()).performClick()
        waitFor(server.url)
    }

    @Test fun newServerAddressIsWhereTheClientGoes() {
        // A second stub gives a distinct address to switch to.
        val other = VegaStubServer().start()
        open().use {
            // The address field is found by its current text, the first stub's URL.
            compose.onNode(hasSetTextAction() and hasText(server.url)).performTextReplacement(other.url)
            click("Сохранить")
            waitFor("Сохранено")
        }
        // Runs after the activity closes and goes through app.client, so a /readyz entry in the
        // second stub's log shows the client now uses the new address.
        runBlocking { app.client.ready() }
        assertTrue(other.log.contains("GET /readyz -> 200"))
        other.stop()
    }

    @Test fun updateIsCheckedDownloadedAndInstalled() {
        // The stub's versionCode is raised before the check, and the tab is then expected to
        // report a downloaded version.
        server.versionCode = 2
        open().use {
            click("Проверить обновление")
            waitFor("Версия 0.1.2 скачана")
            // Снэкбар «Вышла версия» лежит поверх нижней кнопки: ждём, пока он уйдёт.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Вышла версия", substring = true)).fetchSemanticsNodes().isEmpty() }
            click("Скачать и установить")
            compose.waitForIdle()
            // The next activity the app started must carry the APK MIME type, meaning the install
            // was handed off as a package-archive intent.
            assertEquals("application/vnd.android.package-archive", shadowOf(app).nextStartedActivity.type)
        }
    }

    /** Тёмен ли фон экрана у правого края, на середине высоты. */
    private fun ActivityScenario<MainActivity>.dark(): Boolean {
        // Set inside onActivity, which runs on the main thread, and read after it returns.
        var dark = false
        onActivity { a ->
            val v = a.window.decorView
            val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bmp))
            // Draws the whole window into a bitmap and samples the pixel 4 px in from the right
            // edge at half height. A luminance below 0.5 counts as dark.
            dark = Color.luminance(bmp.getPixel(v.width - 4, v.height / 2)) < 0.5f
        }
        return dark
    }

    /**
     * NATIVE graphics makes Robolectric actually draw pixels, which the bitmap sampling in dark()
     * needs.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun darkThemeSwitchTurnsTheScreensDarkAndBack() {
        open().use { s ->
            val switch = compose.onAllNodes(isToggleable())[0] // «Тёмная тема», первый переключатель
            assertFalse(s.dark())
            switch.performScrollTo().performClick()
            compose.waitUntil(10_000) { s.dark() }
            // The switch must also persist to the saved settings, not only repaint.
            assertTrue(runBlocking { app.settings.current().darkTheme })
            // Снэкбар «Сохранено» лежит поверх переключателя: ждём, пока он уйдёт.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Сохранено")).fetchSemanticsNodes().isEmpty() }
            // The same node is clicked again to switch the theme back to light.
            switch.performScrollTo().performClick()
            compose.waitUntil(10_000) { !s.dark() }
        }
    }

    @Test fun logoutEverywhereRevokesTheTokens() {
        open().use {
            click("Выйти на всех устройствах")
            compose.onNodeWithText("Выйти везде").performClick()
            waitFor("Вышли на всех устройствах")
        }
        // The logout-all request must have reached the stub with 200, and the local token must be
        // cleared.
        assertTrue(server.log.contains("POST /auth/logout_all -> 200"))
        assertNull(app.settings.token)
    }
}

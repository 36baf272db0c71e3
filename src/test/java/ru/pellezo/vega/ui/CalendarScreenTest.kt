/*
 * Launches the whole app against a stub server on a chosen tab, then checks that the calendar tab
 * adds a plan, removes one, and refuses a plan without a title. TabTestBase starts the stub when
 * the test object is built, saves the stub's url and an issued token, launches MainActivity and
 * clicks the tab, so data fed in a subclass init is there before the activity starts. until and
 * gone poll the screen for up to 10 seconds for text to appear or vanish, and the assertions then
 * read the plans the stub stored.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pellezo.vega.MainActivity
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.Settings
import ru.pellezo.vega.stub.VegaStubServer

/** Приложение на стенде сервера, открытое на вкладке [tab]; данные стенда кладутся до запуска. */
abstract class TabTestBase(private val tab: String) {
    /**
     * This rule starts no activity; ActivityScenario launches MainActivity in up.
     */
    @get:Rule val compose = createEmptyComposeRule()
    val server = VegaStubServer().start()
    val app: VegaApp = ApplicationProvider.getApplicationContext()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before fun up() {
        runBlocking { app.settings.save(Settings(apiUrl = server.url, apiToken = server.login())) }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Requiring a selectable node picks the tab itself rather than other text with the same
        // words.
        compose.onNode(hasText(tab) and isSelectable()).performClick()
    }

    @After fun down() { scenario.close(); server.stop() }

    /**
     * Matching is by substring, so a fragment of a longer line counts.
     */
    fun until(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    fun gone(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty()
    }
}

@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest : TabTestBase("Календарь") {
    private fun newPlan(what: String) {
        compose.onNodeWithContentDescription("Добавить план").performClick()
        // An empty title skips typing, so the Что field stays blank and the refusal path runs.
        if (what.isNotEmpty()) compose.onNode(hasSetTextAction() and hasText("Что")).performTextInput(what)
        compose.onNodeWithText("Сохранить").performClick()
    }

    @Test fun addedPlanIsListed() {
        newPlan("Купить хлеб")
        // Waiting for Новый план to vanish confirms that the dialog closed after saving.
        gone("Новый план")
        until("Купить хлеб")
        assertEquals(listOf("Купить хлеб"), server.calendar.map { it["title"] })
    }

    @Test fun removedPlanLeavesList() {
        // The plan is created straight through the client with an empty when, and the test then
        // waits for the screen to list it.
        runBlocking { app.client.addCalendarPlan("Позвонить маме", "") }
        until("Позвонить маме")
        compose.onNodeWithContentDescription("Убрать").performClick()
        gone("Позвонить маме")
        assertEquals(0, server.calendar.size)
    }

    @Test fun blankTitleIsNotSaved() {
        newPlan("")
        // The server's refusal text, which contains нужно what, is expected on screen while the
        // dialog stays open and nothing is stored.
        until("нужно what")
        compose.onNodeWithText("Новый план").assertExists()
        assertEquals(0, server.calendar.size)
    }
}

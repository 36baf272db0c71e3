/*
 * Gives several screen tests a shared base, ScreenTestBase, that runs each test against a fresh
 * VegaStubServer. Setup starts the stub, logs in to it and saves its address and token into the
 * app settings. Each test then either shows one composable in a bare ComponentActivity or walks
 * from MainActivity's Settings tab. Tests seed and read stub data through stub, which holds the
 * server's monitor. until advances the Robolectric main looper clock while polling, so screens
 * that pause between requests keep moving. Teardown closes the activity before stopping the stub.
 */
package ru.pellezo.vega.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import ru.pellezo.vega.MainActivity
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.Settings
import ru.pellezo.vega.platform.HealthStore
import ru.pellezo.vega.stub.VegaStubServer
import ru.pellezo.vega.stub.connector
import ru.pellezo.vega.stub.now
import ru.pellezo.vega.stub.rec

/**
 * Applies to every subclass: each screen gets a fixed 400×1000 dp window, so what fits without
 * scrolling is the same on every run.
 */
@Config(qualifiers = "w400dp-h1000dp")
/** Экран приложения со своим VegaApp и клиентом, направленными на стенд сервера (stubs/server). */
abstract class ScreenTestBase {
    /**
     * An empty rule, because show and fromSettings launch the activity themselves.
     */
    @get:Rule val compose = createEmptyComposeRule()
    lateinit var server: VegaStubServer
    /**
     * Null when a test launches its own scenario or none at all; down then has nothing to close.
     */
    private var scenario: ActivityScenario<*>? = null

    @Before fun up() {
        server = VegaStubServer().start()
        val app = ApplicationProvider.getApplicationContext<VegaApp>()
        // The token comes from server.login(), so the screens' requests run as a logged-in user.
        // This must finish before any activity launches.
        runBlocking { app.settings.save(Settings(apiUrl = server.url, apiToken = server.login())) }
    }

    @After fun down() {
        // The activity is closed first, so the screen is gone before the stub goes away.
        scenario?.close()
        server.stop()
    }

    /** The screen in an activity of its own, so its effects run on the main thread as in the app. */
    fun show(screen: @Composable () -> Unit) {
        scenario = ActivityScenario.launch(ComponentActivity::class.java).onActivity { it.setContent { MaterialTheme { screen() } } }
    }

    /** Ждёт условия; [tick] мс часов главного потока прокручиваются за шаг — для экранов, что опрашивают сервер с паузой. */
    fun until(tick: Long = 100, cond: () -> Boolean) =
        compose.waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tick))
            cond()
        }

    /**
     * Matches by substring and returns true for one or more nodes.
     */
    fun seen(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Runs block on the server with its monitor held, so test reads and writes are serialized with
     * other code synchronizing on the same object. The block's result is returned.
     */
    fun <T> stub(block: VegaStubServer.() -> T): T = synchronized(server) { server.block() }

    /** MainActivity, вкладка «Настройки» и на ней кнопка [label] — путь пользователя к экрану. */
    fun fromSettings(label: String) {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.onNode(hasText("Настройки") and isSelectable()).performClick()
        // Scrolls first because the button may lie below the visible part of the settings list.
        compose.onNodeWithText(label).performScrollTo().performClick()
    }
}

@RunWith(RobolectricTestRunner::class)
class MailDeleteAccountScreensTest : ScreenTestBase() {
    @Test fun mailListsLettersAndMarksThem() {
        // Two incoming letters and one outgoing letter are fed; only the incoming ones may be
        // listed.
        stub {
            feed("messages", mapOf("channel" to "mail", "direction" to "in", "sender" to "bank@x", "text" to "Счёт за свет"))
            feed("messages", mapOf("channel" to "mail", "direction" to "in", "sender" to "shop@x", "text" to "Распродажа"))
            feed("messages", mapOf("channel" to "mail", "direction" to "out", "sender" to "me@x", "text" to "Мой ответ"))
        }
        fromSettings("Письма: важное и ненужное")
        until { seen("Распродажа") }
        compose.onNodeWithText("Отметь пару писем", substring = true).assertExists()
        compose.onNodeWithText("Мой ответ").assertDoesNotExist()
        // В карточке две кнопки: ненужное, важное.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Счёт за свет")))[1].performClick()
        // Index 1 on the bill card presses important, and index 0 on the sale card presses junk,
        // following the button order in the comment above.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Распродажа")))[0].performClick()
        // Each press should add one feedback record, so two records means both reached the stub.
        until { stub { mailFeedback.size } == 2 }
        // The verdicts are keyed by sender: the bill sender becomes important and the sale sender
        // becomes junk.
        assertEquals(setOf("bank@x" to "important", "shop@x" to "junk"), stub { mailFeedback.map { it["from"] to it["verdict"] }.toSet() })
        compose.onNodeWithText("отмечено важным").assertExists()
        compose.onNodeWithText("отмечено ненужным").assertExists()
    }

    @Test fun deleteAccountRefusesWrongWordThenRunsToDone() {
        // One fact is seeded so the screen's total reads «Всего записей: 1».
        stub { feed("facts", mapOf("content" to "факт")) }
        fromSettings("Удалить аккаунт")
        until { seen("Всего записей: 1") }
        // A partial confirmation word must keep the delete button disabled.
        compose.onNode(hasSetTextAction()).performTextInput("удали")
        compose.onNodeWithText("Удалить навсегда").assertIsNotEnabled()
        // The word padded with spaces must enable the button, so the comparison ignores the
        // surrounding blanks.
        compose.onNode(hasSetTextAction()).performTextReplacement(" удалить ")
        compose.onNodeWithText("Удалить навсегда").assertIsEnabled().performScrollTo().performClick()
        until { seen("Удаляю:") }
        // Advances the clock 2 seconds per check, so a screen that polls deletion progress with
        // pauses reaches the finished state.
        until(2_000) { seen("Удаление закончено") }
        // After completion the stub must hold no facts.
        assertEquals(0, stub { facts.size })
    }
}

@RunWith(RobolectricTestRunner::class)
class HealthImportTest : ScreenTestBase() {
    @Test fun refusedImportStaysOnScreen() {
        // HealthStore is process-wide, so the test sets it explicitly and resets it in finally,
        // leaving a clean store for later tests.
        HealthStore.allowed = false
        HealthStore.measurements += mapOf("value" to 1) // без kind: стенд отвечает 400
        try {
            fromSettings("Здоровье")
            compose.onNodeWithText("Разрешить").performClick()
            until { seen("нужен kind") }
            // Ошибка не стирается перечитыванием ленты.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            compose.waitForIdle()
            // The error text must still be present after one more second of main looper time.
            assertTrue(seen("нужен kind"))
        } finally {
            HealthStore.allowed = false
            HealthStore.measurements.clear()
        }
    }
}

/** Memory is a tab: opened from the bottom bar of MainActivity, as the app does. */
@RunWith(RobolectricTestRunner::class)
class MemoryTabTest : ScreenTestBase() {
    @Test fun memoryFiltersBySubjectSearchesAndDeletes() {
        // ScreenCache.facts is shared, so it is reset to null before the tab opens and the tab
        // starts without cached facts.
        ScreenCache.facts = null
        stub {
            feed("facts", mapOf("content" to "Маша любит чай", "subject" to "Маша"))
            feed("facts", mapOf("content" to "Маша ходит в школу", "subject" to "Маша"))
            feed("facts", mapOf("content" to "Петя играет в футбол", "subject" to "Петя"))
        }
        // Launched directly and closed by use; the base's scenario stays null, so down only stops
        // the stub.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Память").performClick()
            // Three facts load in all, two of them under the «Маша» subject, which the chip
            // reports as «Маша · 2».
            until { seen("Помню фактов: 3") && seen("Маша · 2") }
            compose.onNodeWithText("Маша · 2").performClick()
            until { seen("Про «Маша»: 2") }
            compose.onNodeWithText("Петя играет в футбол").assertDoesNotExist()
            compose.onNode(hasSetTextAction()).performTextInput("школ")
            // The search runs inside the chosen subject: «школ» matches one of its two facts,
            // giving «1 из 2».
            until { seen("Найдено: 1 из 2") }
            compose.onNodeWithText("Маша любит чай").assertDoesNotExist()
            // × removes the only fact still listed, the one found by the search.
            compose.onNodeWithText("×").performClick()
            until { seen("удалено из памяти") }
            // The two untouched facts remain in their seeded order.
            assertEquals(listOf("Маша любит чай", "Петя играет в футбол"), stub { facts.map { it["content"] } })
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class LinkScreensTest : ScreenTestBase() {
    @Test fun onboardingPollsProgressTo100() {
        stub {
            // A linked max connector with three messages gives onboarding something to read.
            connector("max", "linked")
            repeat(3) { feed("messages", mapOf("channel" to "max", "chat_title" to "Семья", "text" to "привет $it")) }
        }
        show { OnboardingScreen(onSkip = {}) }
        until { seen("Готово — прочитано всё, что есть.") }
        // The screen must have requested progress exactly three times before reporting completion.
        assertEquals(3, stub { log.count { "/onboarding/progress" in it } })
        compose.onNodeWithText("Открыть чат").assertExists()
        // Once finished, the screen offers to open the chat and no longer offers to continue in
        // the background.
        compose.onNodeWithText("Продолжить в фоне").assertDoesNotExist()
    }

    @Test fun mySchoolByPasswordAndCode() {
        fromSettings("Мессенджеры, почта, компьютеры")
        // Scrolls the connector list until the МояШкола entry is composed.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("МояШкола"))
        compose.onNodeWithText("МояШкола").performClick()
        compose.onNodeWithText("Логин и пароль").performClick()
        // The field is matched by its label text together with being editable.
        compose.onNode(hasSetTextAction() and hasText("Логин")).performTextInput("ученик")
        compose.onNode(hasSetTextAction() and hasText("Пароль")).performTextInput("секрет")
        compose.onNodeWithText("Войти").performClick()
        until { seen("код отправлен") }
        // The confirmation code is the one the stub issued for this login.
        compose.onNode(hasSetTextAction() and hasText("Код подтверждения")).performTextInput(stub { lastCode("ученик")!! })
        compose.onNodeWithText("Подтвердить").performClick()
        until { seen("Вход есть") }
        compose.onNodeWithText("Проверить").assertExists()
    }

    @Test fun mySchoolByQr() {
        show { MySchoolScreen(onBack = {}) }
        compose.onNodeWithText("Показать QR").performClick()
        until { seen("Наведи приложение Госуслуг") }
        compose.onNodeWithContentDescription("Код для входа").assertExists()
        compose.onNodeWithText("Проверить").performClick()
        until { seen("Вход есть") }
    }

    @Test fun qrLinkShowsCodeAndClosesWhenLinked() {
        // Set only through onLinked, so it shows that the screen itself reported the link.
        var linked = false
        show { QrLinkScreen("max", "Max", onBack = {}, onLinked = { linked = true }) }
        until { compose.onAllNodes(hasContentDescription("Код для входа")).fetchSemanticsNodes().isNotEmpty() }
        // Advances the clock 10 seconds per check, so a screen that waits between status checks
        // gets through its pauses quickly.
        until(10_000) { linked }
        // The stub must hold exactly one connector, now in the linked state.
        assertEquals("linked", stub { connectors.single()["state"] })
    }
}

@RunWith(RobolectricTestRunner::class)
class AgentScreensTest : ScreenTestBase() {
    @Test fun watchdogShowsSectionsAndDismissesNeedsUser() {
        stub {
            // r1 has no exit code and is not done, r2 finished with exit code 1, and r3 finished
            // with exit code 0. Together they fill the three sections awaited below.
            for ((id, exit) in listOf("r1" to null, "r2" to 1, "r3" to 0)) runs += rec("run_id" to id, "agent" to "a1",
                "project" to "vega", "prompt" to "задача $id", "output" to "", "done" to (exit != null), "exit_code" to exit, "started_at" to now())
        }
        show { WatchdogScreen(onBack = {}) }
        until { seen("НУЖНА ТВОЯ РЕАКЦИЯ") && seen("В РАБОТЕ") && seen("ЗАКОНЧЕНО") }
        compose.onNodeWithText("Сбросить всё").performClick()
        until { !seen("НУЖНА ТВОЯ РЕАКЦИЯ") }
        // Only r2 is dismissed: the failed run is the one that needed a reaction.
        assertEquals(setOf("r2"), stub { dismissed.toSet() })
    }

    @Test fun watchersAddToggleEditRemove() {
        show { WatchersScreen(onBack = {}) }
        until { seen("Слежек нет") }
        compose.onNodeWithText("Новая слежка").performClick()
        compose.onNode(hasSetTextAction() and hasText("Чат")).performTextInput("Семья")
        compose.onNode(hasSetTextAction() and hasText("За чем следить")).performTextInput("про дачу")
        // A non-numeric interval is typed; the saved watcher is then expected to run every 5
        // minutes.
        compose.onNode(hasSetTextAction() and hasText("Каждые N минут")).performTextReplacement("часто")
        compose.onNodeWithText("Сохранить").performClick()
        until { stub { watchers.isNotEmpty() } && seen("каждые 5 мин") }
        // The watcher is stored with the typed chat title and an every_min of 5.
        assertEquals(listOf("Семья", 5), stub { watchers.single().let { listOf(it["title"], it["every_min"]) } })
        // The only toggle on the screen switches the watcher off, which must reach the stub as
        // enabled = false.
        compose.onNode(isToggleable()).performClick()
        until { stub { watchers.single()["enabled"] } == false }
        compose.onNodeWithText("Править").performClick()
        // The edit form labels the interval field differently from the create form.
        compose.onNode(hasSetTextAction() and hasText("раз в N минут")).performTextReplacement("15")
        compose.onNodeWithText("Сохранить").performClick()
        // Besides the new interval of 15, the stub log must show exactly three GET requests for
        // the watcher list before removal is tried.
        until { stub { watchers.single()["every_min"] == 15 && log.count { "GET /memory/services/watchers " in it } == 3 } && seen("Убрать") }
        compose.onNodeWithText("Убрать").performClick()
        // Removal must empty both the screen and the stub.
        until { seen("Слежек нет") && stub { watchers.isEmpty() } }
    }
}

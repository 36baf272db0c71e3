/*
 * Runs the chat, the start tab, end to end against the stub server. It covers sending text, a
 * streamed reply, cards pulled out of a reply, repeated alerts shown once, a gallery image
 * attached and sent, copying on long press, deleting one message, and blank input being ignored.
 * up starts a stub, saves its url and an issued token, and only then launches MainActivity, so the
 * first screen already talks to the stub. Tests wait for the stub's echo, Вы написали, to know
 * that a reply has arrived.
 */
package ru.pellezo.vega.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.pellezo.vega.MainActivity
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.Settings
import ru.pellezo.vega.stub.VegaStubServer

/** Чат (стартовая вкладка) против стенда сервера. Экран высокий, чтобы вся лента была видна. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class ChatScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var server: VegaStubServer
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val app: VegaApp = ApplicationProvider.getApplicationContext()

    @Before fun up() {
        server = VegaStubServer().start()
        runBlocking { app.settings.save(Settings(apiUrl = server.url, apiToken = server.login())) }
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After fun down() {
        scenario.close()
        server.stop()
    }

    private fun send(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithContentDescription("Отправить").performClick()
    }

    /**
     * Waits up to 10 seconds for any node whose text contains the fragment.
     */
    private fun waitFor(text: String) = compose.waitUntilAtLeastOneExists(hasText(text, substring = true), 10_000)

    @Test fun sendShowsTheStreamedReply() {
        send("привет")
        waitFor("Вы написали: «привет».")
        compose.onNodeWithText("привет").assertExists()
    }

    @Test fun cardsBlockShowsCardsAndTheTextWithoutIt() {
        // Стенд повторяет сообщение в ответе, так что блок карточек приходит обратно.
        send("Варианты [[VEGA_CARDS]][{\"title\":\"Дом у реки\",\"area\":\"80 м²\"}][[/VEGA_CARDS]]")
        // The reply text shows with the card block cut out, leaving Варианты and its trailing
        // space, and the card's title and area render as separate nodes.
        waitFor("Вы написали: «Варианты ».")
        compose.onNodeWithText("Дом у реки").assertExists()
        compose.onNodeWithText("80 м²").assertExists()
    }

    @Test fun threeRepeatedAlertsShowOnceWithTheCount() {
        server.feed("facts", mapOf("content" to "пульс высокий", "subject" to "пульс"))
        repeat(3) { send("пульс") }
        // Three identical alerts fold into one bubble: the fact text follows a dash, and the count
        // 3 is appended after a blank line.
        waitFor("— пульс высокий\n\n(повторялось 3 раз)")
        // Only one reply bubble exists after three sends.
        assertEquals(1, compose.onAllNodes(hasText("Вы написали", substring = true)).fetchSemanticsNodes().size)
    }

    @Test fun attachAnImageAndSendIt() {
        val uri = Uri.parse("content://picked/1")
        // Robolectric's content resolver is given bytes for the uri that the picker result will
        // carry.
        shadowOf(app.contentResolver).registerInputStream(uri, "картинка".byteInputStream())
        compose.onNodeWithContentDescription("Прикрепить").performClick()
        compose.onNodeWithText("Картинки из галереи").performClick()
        // Системного выбора картинок здесь нет: его результат приходит, как пришёл бы от него.
        scenario.onActivity {
            // The picker intent the activity started is taken from the shadow and answered with
            // RESULT_OK and the uri.
            val asked = shadowOf(it).nextStartedActivityForResult.intent
            shadowOf(it).receiveResult(asked, Activity.RESULT_OK, Intent().setData(uri))
        }
        // The picked image shows as attachment 1 before sending, and the stub's reply reports the
        // image count.
        compose.onNodeWithContentDescription("Картинка 1").assertExists()
        send("смотри")
        waitFor("Картинок: 1.")
    }

    @Test fun longPressCopiesTheMessage() {
        send("привет")
        waitFor("Вы написали")
        compose.onNodeWithText("привет").performTouchInput { longClick() }
        // The test reads the first item of the primary clip on the system clipboard, where the
        // long press put the message text.
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("привет", clip.getItemAt(0).text.toString())
    }

    @Test fun deleteOneMessage() {
        send("привет")
        waitFor("Вы написали")
        // A tap opens the message menu, and deleting removes only the user's message while the
        // reply stays.
        compose.onNodeWithText("привет").performClick()
        compose.onNodeWithText("Удалить").performClick()
        compose.onNodeWithText("привет").assertDoesNotExist()
        compose.onNode(hasText("Вы написали", substring = true)).assertExists()
    }

    @Test fun emptyInputSendsNothing() {
        send("   ")
        compose.waitForIdle()
        // server.log lists the requests the stub received, and no chat request is expected for
        // input made only of spaces.
        assertTrue(server.log.none { "/memory/chat" in it })
        assertEquals(0, compose.onAllNodes(hasText("Вы написали", substring = true)).fetchSemanticsNodes().size)
    }
}

/*
 * Calls the app's dispatch classes directly, each built with a selector number and the arguments
 * its branch needs, and checks that every selector reaches the handler it stands for. The areas
 * covered are initial states, chat model callbacks, reading picked images, menu actions, proposal
 * decisions, plan removal and logout, and the list and composable builders. Tests that need a
 * composition set content on an empty ComponentActivity, and the tall screen keeps list items laid
 * out. Stub data is created through the client base, and handlers that hit the network are awaited
 * with waitUntil before their effects are checked.
 */
package ru.pellezo.vega.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.pellezo.vega.net.CardDto
import ru.pellezo.vega.net.FactDto
import ru.pellezo.vega.net.HealthMeasureDto
import ru.pellezo.vega.net.ImageAttachment
import ru.pellezo.vega.net.MessageDto
import ru.pellezo.vega.net.MyMessageDto
import ru.pellezo.vega.net.ProposalDto
import ru.pellezo.vega.net.VegaClientTestBase
import ru.pellezo.vega.update.VersionManifest

/** Диспетчеры Java (issue 14): каждый выбор доходит до своего обработчика экрана. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class DispatchTest : VegaClientTestBase() {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * For each text, asserts that at least one node contains it; onFirst lets duplicates pass.
     */
    private fun shown(vararg texts: String) = texts.forEach { compose.onAllNodesWithText(it, substring = true).onFirst().assertExists() }
    /**
     * A small image attachment reused by several tests.
     */
    private val image = ImageAttachment(data = "AA==")

    @Test fun supplierDispatchGivesEachInitialState() {
        // The connectors cache is filled with an empty list, then each selector from 0 to 12 must
        // yield a MutableState whose value matches the expected list in order.
        ScreenCache.putConnectors(emptyList())
        assertEquals(listOf("", false, false, emptyList<Any>(), "", "", "", false, false, true, false, false, null),
            (0..12).map { (SupplierDispatch(it).invoke() as MutableState<*>).value })
    }

    @Test fun chatViewModelCallbackReachesTheModel() {
        val model = ChatViewModel()
        // on builds a callback for the given selector and passes it one argument.
        val on = { selector: Int, arg: Any -> ChatViewModelCallback(model, selector).invoke(arg) }
        on(1, "привет")
        assertEquals("привет", model.input)
        on(2, listOf(image))
        assertEquals(listOf(image), model.attachments)
        // Selector 3 with index 0 removes the first attachment, leaving none.
        on(3, 0)
        assertEquals(emptyList<Any>(), model.attachments)
        // Selector 0 sends the text, which then heads the model's shown messages.
        on(0, "привет")
        assertEquals("привет", model.shown.value.first().text)
    }

    @Test fun chatListCallbackReadsPickedImagesIntoTheModelCallback() {
        val uri = Uri.parse("content://picked/1")
        shadowOf(app.contentResolver).registerInputStream(uri, "картинка".byteInputStream())
        val got = mutableListOf<Any?>()
        // The inner callback, selector 1, collects items into got; the outer one, selector 0,
        // reads each uri and passes on an ImageAttachment with type image/jpeg and the bytes in
        // base64 without line breaks.
        ChatListCallback(ChatListCallback({ items: List<*> -> got.addAll(items) }, 1), 0).invoke(listOf(uri))
        assertEquals(listOf(ImageAttachment("image/jpeg", Base64.encodeToString("картинка".toByteArray(), Base64.NO_WRAP))), got)
    }

    @Test fun nestedActionDispatchRunsEachMenuAction() {
        var runs = 0
        (0..3).forEach { NestedActionDispatch({ runs++ }, it).invoke() }
        // Each of the four selectors ran the action once.
        assertEquals(4, runs)
    }

    @Test fun proposalRowActionDeclinesAndAccepts() {
        val ids = listOf(server.feed("proposals", mapOf("what" to "а")), server.feed("proposals", mapOf("what" to "б")))
        var done = 0
        // Selector equals list index: 0 declines the first proposal and 1 accepts the second, and
        // each calls the done callback.
        runBlocking { ids.forEachIndexed { selector, id -> ProposalRowAction(this, mutableStateOf(null), { done++ }, ProposalDto(id), selector).invoke() } }
        assertEquals(listOf("rejected", "accepted"), go { proposals() }.map { it.status })
        assertEquals(2, done)
    }

    @Test fun screenActionThunkRemovesPlanOpensPickerAndLogsOutEverywhere() {
        lateinit var picker: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>
        // Selector 1 needs a real launcher for the multiple image picker, so one is remembered
        // inside the composition.
        compose.setContent { picker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) {} }
        go { addCalendarPlan("Позвонить маме", "") }
        val plans = mutableStateListOf(go { calendar(7) }.single())
        val expanded = mutableStateOf(true)
        val token = mutableStateOf("t")
        val snack = SnackbarHostState()
        val scope = CoroutineScope(Dispatchers.IO)
        // Selector 0 removes the plan from plans through the client, and selector 1 closes the
        // menu by setting expanded to false and launches the picker.
        compose.runOnIdle {
            ScreenActionThunk(scope, app, plans.single(), plans, 0).invoke()
            ScreenActionThunk(expanded, app, picker, mutableStateOf(""), 1).invoke()
        }
        // Logout revokes the token: the plan's removal goes first.
        compose.waitUntil(10_000) { plans.isEmpty() }
        // Selector 2 logs out everywhere, clears the token state and shows the logout snackbar.
        compose.runOnIdle { ScreenActionThunk(scope, app, snack, token, 2).invoke() }
        compose.waitUntil(10_000) { snack.currentSnackbarData != null }
        assertEquals(false, expanded.value)
        assertEquals("", token.value)
        assertEquals("Вышли на всех устройствах", snack.currentSnackbarData!!.visuals.message)
        // Cancelling the scope ends showSnackbar, which clears the snackbar: only after reading it.
        scope.cancel()
    }

    @Test fun lazyScopeDispatchBuildsEachListAndRunsEachHandler() {
        // The watcher is created through the client so that selector 7 can list it and selector 6
        // can later switch it off.
        go { watcherAdd("Семья", "семья", "следи за ужином", 5, "ответить") }
        val watcher = go { watchers() }.single()
        val snack = SnackbarHostState()
        lateinit var scope: CoroutineScope
        lateinit var clipboard: ClipboardManager
        lateinit var haptic: HapticFeedback
        compose.setContent {
            scope = rememberCoroutineScope()
            clipboard = LocalClipboardManager.current
            haptic = LocalHapticFeedback.current
            LazyColumn {
                // Four list builders run inside one LazyColumn, each with the arguments its
                // selector needs: 1 messages, 2 facts, 5 watchdog tasks and 7 watchers.
                LazyScopeDispatch(mutableStateOf(listOf(MessageDto("1", sender = "Анна"))), mutableStateMapOf<String, String>(), scope, snack, 1).invoke(this)
                LazyScopeDispatch(listOf(FactDto("f1", "любит чай", category = "long")), scope, mutableStateListOf<FactDto>(), snack, 2).invoke(this)
                LazyScopeDispatch(mutableStateOf(WatchdogSummary(running = listOf(WatchdogTodo(title = "сборка")))), scope, Json, mutableStateOf(false), 5).invoke(this)
                LazyScopeDispatch(mutableStateOf(listOf(watcher)), mutableStateOf(false), mutableStateOf(0), mutableStateOf(false), 7).invoke(this)
            }
        }
        shown("Анна", "любит чай", "сборка", "следи за ужином")
        val newer = mutableStateOf<VersionManifest?>(null)
        val notify = mutableStateOf(true)
        val enabled = mutableStateOf(true)
        val manifest = VersionManifest(Int.MAX_VALUE, "9", "", "", 0)
        compose.runOnIdle {
            // Selector 0 copies the message on long press, selector 3 stores the manifest in
            // newer, the permission variant leaves notify false, and selector 6 disables the
            // watcher on the server.
            LazyScopeDispatch(Message(Role.USER, "скопируй"), clipboard, haptic, app, 0).invoke(Offset.Zero)
            LazyScopeDispatch(scope, newer, app, snack, 3).invoke(manifest)
            LazyScopeDispatch(compose.activity, listOf(Manifest.permission.POST_NOTIFICATIONS), app, notify).invoke(DisposableEffectScope())
            LazyScopeDispatch(scope, enabled, watcher, {}, 6).invoke(false)
        }
        // Disabling goes over the network, so the test polls the stub until the watcher reads as
        // disabled.
        compose.waitUntil(10_000) { !go { watchers() }.single().enabled }
        assertEquals("скопируй", clipboard.getText()?.text)
        assertEquals(manifest, newer.value)
        assertEquals(false, notify.value)
        assertEquals(false, enabled.value)
    }

    @Test fun scopeDispatchBuildsCardsMessagesHealthAndRunsTapAndShare() {
        var taps = 0
        compose.setContent {
            LazyColumn {
                // Selector 0 renders a message's cards, 1 a message list, and 4 health measures as
                // kind: value unit, so 72.0 and кг show as 72 кг.
                ScopeDispatch(0, Message(Role.ASSISTANT, "", cards = listOf(CardDto(title = "Дом у реки")))).invoke(this)
                ScopeDispatch(1, mutableStateOf(listOf(Message(Role.USER, "привет")))).invoke(this)
                ScopeDispatch(4, arrayListOf(listOf(HealthMeasureDto("2025-01-01", "вес", 72.0, "кг")), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())).invoke(this)
            }
        }
        shown("Дом у реки", "привет", "вес: 72 кг")
        // Selector 2 is a tap handler that must run the given action once.
        ScopeDispatch(2, { taps++ }).invoke(Offset.Zero)
        assertEquals(1, taps)
        // FileProvider keeps the paths of the first test's cacheDir in a static cache; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Selector 3 shares a log file written under cacheDir and must start a chooser intent.
        ScopeDispatch(3, app).invoke(File(app.cacheDir, "log/vega.log").apply { parentFile!!.mkdirs(); writeText("журнал") })
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }

    @Test fun dispatchingFunction1BuildsAttachmentsAndOwnMessagesAndToggles() {
        compose.setContent {
            LazyColumn {
                // Selector 0 lists attachments as numbered images, and selector 1 lists your own
                // messages with a selection list.
                DispatchingFunction1(listOf(image), 0, { _: Int -> }).invoke(this)
                DispatchingFunction1(mutableStateOf(listOf(MyMessageDto(1, "2025-01-01 10:00", "моё сообщение"))), 1, mutableStateListOf<Int>()).invoke(this)
            }
        }
        compose.onNodeWithContentDescription("Картинка 1").assertExists()
        shown("моё сообщение")
        val menu = mutableStateOf(false)
        var told: Boolean? = null
        // The toggle variant both stores the flag in menu and passes it to the callback.
        DispatchingFunction1({ on: Boolean -> told = on }, menu).invoke(true)
        assertEquals(true, menu.value)
        assertEquals(true, told)
    }

    @Test fun composableLambdaDispatchRestartsEachComposable() {
        // The color is passed as its raw Long value.
        val color = Color.Red.value.toLong()
        compose.setContent {
            // Selectors 0 to 3 render the label, and selector 3 shows it in upper case as НАДПИСЬ
            // 3; selector 4 renders a watchdog task title.
            Column {
                (0..3).forEach { ComposableLambdaDispatch("надпись $it", color, 0, it).invoke(currentComposer, 0) }
                ComposableLambdaDispatch(WatchdogTodo(title = "сборка"), color, 0, 4).invoke(currentComposer, 0)
            }
        }
        shown("надпись 0", "надпись 1", "надпись 2", "НАДПИСЬ 3", "сборка")
    }

    @Test fun composableListDispatchRestartsEachRow() {
        compose.setContent {
            Column {
                // Selector 0 renders image rows, 1 text rows and 2 health rows.
                ComposableListDispatch(listOf(image), 0, 0).invoke(currentComposer, 0)
                ComposableListDispatch(listOf("любит чай"), 0, 1).invoke(currentComposer, 0)
                ComposableListDispatch(listOf(HealthMeasureDto("2025-01-01", "вес", 72.0, "кг")), 0, 2).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithContentDescription("Картинка 1").assertExists()
        shown("любит чай", "вес: 72 кг")
    }
}

package ru.pellezo.vega.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import ru.pellezo.vega.VegaApp

/**
 * Watchdog screen — shows the summary of background tasks, backed by
 * `/memory/agent/tasks/summary` and polled every 10 s while the screen
 * is open.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatchdogScreen(onBack: () -> Unit) {
    // Kept as MutableState holders, not only as delegated vars, because buildTodoList needs the
    // holders themselves to read and write this same state from inside the list.
    val summaryState = remember { mutableStateOf(WatchdogSummary()) }
    val loadingState = remember { mutableStateOf(false) }
    var summary by summaryState
    var loading  by loadingState
    // This scope is tied to the composition, so refresh and dismiss coroutines launched on it are
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // One decoder is remembered per screen, and ignoreUnknownKeys lets the server add fields to
    // the summary without breaking decoding.
    val json  = remember {
        Json { ignoreUnknownKeys = true }
    }

    // Keyed on Unit, so the loop starts once when the screen enters composition and is cancelled
    // when it leaves, not restarted on recomposition.
    LaunchedEffect(Unit) {
        while (true) {
            watchdogFetch(json, { loading = it }, { summary = it })
            // The wait starts after each fetch ends, so the gap between requests is 10 s plus the
            // fetch time, which the request timeout caps near another 10 s.
            delay(10_000)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Watchdog") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { launchFetch(scope, json, { loading = it }, { summary = it }) }) {
                        // Fetches at once instead of waiting for the next poll; it may overlap a
                        // poll in progress, and both write the same summary and loading state.
                        Icon(Icons.Default.Refresh, contentDescription = null)
                    }
                }
            )
        }
    ) { pad ->
        LazyColumn(
            Modifier.fillMaxSize().padding(pad),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) { `WatchdogScreenKt$WatchdogScreen$3`.buildTodoList(summaryState, scope, json, loadingState, this) }
    }
}

/** Разделы сводки (LazyScopeDispatch 5): «нужна реакция» со сбросом, «в работе», «закончено». */
object `WatchdogScreenKt$WatchdogScreen$3` {
    /**
     * Fills the lazy list in a fixed order: the needs-user section with its dismiss button, then
     * running, then done, and a placeholder only when all three lists are empty. A section is
     * emitted only if its list is non-empty, and each section passes one colour to both its header
     * and its cards so they match.
     */
    @JvmStatic
    fun buildTodoList(summaryState: MutableState<WatchdogSummary>, scope: CoroutineScope, json: Json, loadingState: MutableState<Boolean>, list: LazyListScope): Any = with(list) {
            // Delegating to the passed holders means the assignments made in the dismiss coroutine
            // update the screen's own state.
            var summary by summaryState
            var loading by loadingState
            if (summary.needsUser.isNotEmpty()) {
                item {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        sectionHeaderRestart("Нужна твоя реакция", SECTION_USER_C.value.toLong(), 0)
                        Spacer(Modifier.weight(1f))
                        TextButton(onClick = {
                            // Clears every "needs user" item on the server, then reloads the summary.
                            scope.launch {
                                // If the dismiss call throws, a toast says so, the reload below is
                                // skipped and the list stays as it was.
                                try {
                                    // Settings are read at click time, so a changed server URL or
                                    // token takes effect on the next request.
                                    val settings = VegaApp.instance.settings.current()
                                    // trimEnd drops any trailing slashes, so a base of "x/" and a
                                    // base of "x" both give
                                    // "x/memory/agent/watchdog/dismiss_all_needs_user".
                                    val url = settings.apiUrl.trimEnd('/') + "/memory/agent/watchdog/dismiss_all_needs_user"
                                    withContext(Dispatchers.IO) {
                                        // A fresh client with a 10 s request timeout is built for
                                        // this single call on the IO dispatcher and closed by use
                                        // once the call returns.
                                        HttpClient { install(HttpTimeout) { requestTimeoutMillis = 10_000 } }.use { client ->
                                            client.post(url) { header("Authorization", "Bearer ${settings.apiToken}") }
                                        }
                                    }
                                    // Reloading after the POST makes the needs-user section show
                                    // the server's state instead of clearing it locally.
                                    watchdogFetch(json, { loading = it }, { summary = it })
                                } catch (e: Exception) {
                                    // Cancellation, such as the screen closing mid-request, ends
                                    // the coroutine without showing a toast.
                                    if (e !is CancellationException) Toast.makeText(VegaApp.instance, "Не получилось сбросить", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }) { Text("Сбросить всё") }
                    }
                }
                // Each card here gets the header's colour; the Color travels as its ULong value
                // cast to Long and is rebuilt into the same Color inside the card.
                items(summary.needsUser) { t -> todoCardRestart(
                    todo = t,
                    packed = SECTION_USER_C.value.toLong(), changed = 0,
                ) }
            }
            // Running and done repeat the header-plus-cards pattern with their own colours and are
            // skipped entirely when their lists are empty.
            if (summary.running.isNotEmpty()) {
                item { sectionHeaderRestart("В работе", SECTION_RUN_C.value.toLong(), 0) }
                items(summary.running) { t -> todoCardRestart(t, SECTION_RUN_C.value.toLong(), 0) }
            }
            if (summary.done.isNotEmpty()) {
                item { sectionHeaderRestart("Закончено", SECTION_DONE_C.value.toLong(), 0) }
                items(summary.done) { t -> todoCardRestart(t, SECTION_DONE_C.value.toLong(), 0) }
            }
            // The placeholder reads "Загрузка..." while a fetch is in flight and "Пока пусто."
            // otherwise, so an empty reply and a failed fetch that left the lists empty both
            // settle on "Пока пусто." once loading is reset.
            if (summary.running.isEmpty() && summary.done.isEmpty() && summary.needsUser.isEmpty()) {
                item {
                    Text(
                        if (loading) "Загрузка..." else "Пока пусто.",
                        modifier = Modifier.padding(24.dp)
                    )
                }
            }
        }
}

/**
 * One colour per section, used for both the header text and the dot on each card in it.
 */
private val SECTION_USER_C   = Color(0xFFB4761F)
private val SECTION_RUN_C    = Color(0xFF2E7D52)
private val SECTION_DONE_C   = Color(0xFF6B6B66)

/** Заголовок раздела; цвет — упакованный Color (ComposableLambdaDispatch 3 перезапускает его так же). */
@Composable
fun sectionHeaderRestart(label: String, packed: Long, changed: Int): Any = Color(packed.toULong()).let { color ->
    Text(
        label.uppercase(),
        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
        color = color,
        letterSpacing = 0.8.sp,
        style = MaterialTheme.typography.labelSmall
    )
}

/** Карточка задачи; цвет — упакованный Color (ComposableLambdaDispatch 4). */
@Composable
fun todoCardRestart(todo: WatchdogTodo, packed: Long, changed: Int): Any = Color(packed.toULong()).let { color ->
    Column(
        Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            Modifier.padding(vertical = 12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // An 8 dp square with a 4 dp corner radius, so it draws as a circle in the section
                // colour.
                Box(Modifier.size(8.dp).background(color, RoundedCornerShape(4.dp)))
                Spacer(Modifier.width(8.dp))
                // A blank or whitespace-only title shows "(без названия)" instead of an empty
                // line.
                Text(
                    todo.title.ifBlank { "(без названия)" },
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            // Latest output wins over details, and only one of them is shown. Output keeps its
            // last 400 characters and details its first 200, so a 1000-character output shows
            // characters 600 to 999.
            if (todo.lastOutput.isNotBlank()) {
                Spacer(Modifier.height(6.dp))
                Text(
                    todo.lastOutput.takeLast(400),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            } else if (todo.details.isNotBlank()) {
                Spacer(Modifier.height(6.dp))
                Text(
                    todo.details.take(200),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(4.dp))
            // Exactly one of "закончено" or "в работе" comes first, then "ждёт тебя" if the task
            // needs the user, then the attempt count only from 2 up. For done=false,
            // needsUser=true and nagCount=3 the line reads "в работе · ждёт тебя · подходов: 3".
            val meta = buildList {
                if (todo.done)        add("закончено")
                else                  add("в работе")
                if (todo.needsUser)   add("ждёт тебя")
                if (todo.nagCount > 1) add("подходов: ${todo.nagCount}")
            }
            Text(
                meta.joinToString(" · "),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // The divider closes every card, including the last one in a section.
        HorizontalDivider(color = MaterialTheme.colorScheme.outline)
    }
}

/**
 * Starts a fetch on the given scope and returns at once, which lets the refresh button's
 * non-suspending click handler trigger it.
 */
private fun launchFetch(
    scope: CoroutineScope,
    json:  Json,
    loading: (Boolean) -> Unit,
    set:   (WatchdogSummary) -> Unit,
) {
    scope.launch { watchdogFetch(json, loading, set) }
}

/**
 * Fetch the /memory/agent/tasks/summary endpoint and pass the parsed [WatchdogSummary] to [set].
 * Errors are ignored; [loading] is reset in every case.
 */
private suspend fun watchdogFetch(
    json:    Json,
    loading: (Boolean) -> Unit,
    set:     (WatchdogSummary) -> Unit,
) {
    // The flag goes up before the request so the placeholder shows "Загрузка..." for the whole
    // fetch.
    loading(true)
    try {
        val settings = VegaApp.instance.settings.current()
        val url = settings.apiUrl.trimEnd('/') + "/memory/agent/tasks/summary"
        // A new client is created per request and closed by use; the 10 s timeout bounds how long
        // one poll can hold up the loop in WatchdogScreen.
        val resp: HttpResponse = withContext(Dispatchers.IO) {
            HttpClient { install(HttpTimeout) { requestTimeoutMillis = 10_000 } }.use { client ->
                client.get(url) { header("Authorization", "Bearer ${settings.apiToken}") }
            }
        }
        // Any failure here, such as an unreachable server, a timeout or a body that does not
        // decode as WatchdogSummary, lands in the empty catch, so set is not called and the last
        // good summary stays on screen.
        val body = resp.bodyAsText()
        set(json.decodeFromString(WatchdogSummary.serializer(), body))
    } catch (_ : Exception) {
    } finally {
        // Runs on success, failure and cancellation alike, so the flag cannot stay stuck at true.
        loading(false)
    }
}

package ru.pellezo.vega.ui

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
    var summary by remember { mutableStateOf(WatchdogSummary()) }
    var loading  by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // `ignoreUnknownKeys` stops extra fields in the response from failing decoding. The instance
    // is remembered so it is not rebuilt on each recomposition.
    val json  = remember {
        Json { ignoreUnknownKeys = true }
    }

    // Runs once when the screen enters composition and is cancelled when it leaves, so polling
    // stops on its own. Each pass fetches first and then waits, so the first load is immediate and
    // the real period is the fetch time plus 10 s.
    LaunchedEffect(Unit) {
        while (true) {
            watchdogFetch(json, { loading = it }, { summary = it })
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
        ) {
            // The header and its dismiss-all button appear only when at least one item needs the
            // user.
            if (summary.needsUser.isNotEmpty()) {
                item {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        SectionHeader("Нужна твоя реакция", SECTION_USER_C)
                        Spacer(Modifier.weight(1f))
                        TextButton(onClick = {
                            // Clears every "needs user" item on the server, then reloads the summary.
                            scope.launch {
                                // Any failure is swallowed. If the dismiss call throws, the reload
                                // below is skipped and the list stays as it was.
                                try {
                                    val settings = VegaApp.instance.settings.current()
                                    val url = settings.apiUrl.trimEnd('/') + "/memory/agent/watchdog/dismiss_all_needs_user"
                                    withContext(Dispatchers.IO) {
                                        HttpClient { install(HttpTimeout) { requestTimeoutMillis = 10_000 } }.use { client ->
                                            client.post(url) { header("Authorization", "Bearer ${settings.apiToken}") }
                                        }
                                    }
                                    // Reloads right after the dismiss so the section reflects the
                                    // server state without waiting up to 10 s for the next poll.
                                    watchdogFetch(json, { loading = it }, { summary = it })
                                } catch (_: Exception) {
                                }
                            }
                        }) { Text("Сбросить всё") }
                    }
                }
                items(summary.needsUser) { t -> TodoCard(
                    todo = t,
                    color = SECTION_USER_C,
                ) }
            }
            if (summary.running.isNotEmpty()) {
                item { SectionHeader("В работе", SECTION_RUN_C) }
                items(summary.running) { t -> TodoCard(todo = t, color = SECTION_RUN_C) }
            }
            if (summary.done.isNotEmpty()) {
                item { SectionHeader("Закончено", SECTION_DONE_C) }
                items(summary.done) { t -> TodoCard(todo = t, color = SECTION_DONE_C) }
            }
            // The placeholder appears only when all three lists are empty. While a reload runs
            // over existing data, no loading text is shown.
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
}

/**
 * ARGB values with full alpha. They tint both the section header and the dot on each card of that
 * section.
 */
private val SECTION_USER_C   = Color(0xFFB4761F)
private val SECTION_RUN_C    = Color(0xFF2E7D52)
private val SECTION_DONE_C   = Color(0xFF6B6B66)

@Composable
private fun SectionHeader(label: String, color: Color) {
    Text(
        label.uppercase(),
        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
        color = color,
        letterSpacing = 0.8.sp,
        style = MaterialTheme.typography.labelSmall
    )
}

@Composable
private fun TodoCard(todo: WatchdogTodo, color: Color) {
    Column(
        Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            Modifier.padding(vertical = 12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(8.dp).background(color, RoundedCornerShape(4.dp)))
                Spacer(Modifier.width(8.dp))
                Text(
                    todo.title.ifBlank { "(без названия)" },
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            // Output is preferred over details. Output keeps its last 400 characters, the newest
            // part, while details keep their first 200. A blank title falls back to a placeholder
            // label.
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
            // The first entry is always one of the two done or running labels, so the meta line is
            // never empty.
            val meta = buildList {
                if (todo.done)        add("закончено")
                else                  add("в работе")
                if (todo.needsUser)   add("ждёт тебя")
                // A count of 0 or 1 is not shown. For example, 3 renders as "подходов: 3".
                if (todo.nagCount > 1) add("подходов: ${todo.nagCount}")
            }
            Text(
                meta.joinToString(" · "),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
        HorizontalDivider(color = MaterialTheme.colorScheme.outline)
    }
}

/**
 * Bridges a non-suspending click handler to the suspending fetch in the screen's scope, so the job
 * is cancelled with the screen.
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
    // Set before the request and cleared in `finally`, so the flag also resets on failure or
    // cancellation.
    loading(true)
    try {
        val settings = VegaApp.instance.settings.current()
        val url = settings.apiUrl.trimEnd('/') + "/memory/agent/tasks/summary"
        // A new client is built for each request and closed by `use`. The 10 s timeout covers the
        // whole request.
        val resp: HttpResponse = withContext(Dispatchers.IO) {
            HttpClient { install(HttpTimeout) { requestTimeoutMillis = 10_000 } }.use { client ->
                client.get(url) { header("Authorization", "Bearer ${settings.apiToken}") }
            }
        }
        // The body is read as text and decoded into the summary. A decoding error lands in the
        // same silent catch, leaving the old summary shown.
        val body = resp.bodyAsText()
        set(json.decodeFromString(WatchdogSummary.serializer(), body))
    } catch (_ : Exception) {
    } finally {
        loading(false)
    }
}

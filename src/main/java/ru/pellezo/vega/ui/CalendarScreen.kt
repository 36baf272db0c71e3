/*
 * Shows upcoming calendar plans with a button to remove each and a dialog to add one. The list
 * lives in a SnapshotStateList that the effect refills whenever reloadKey changes. Adding a plan
 * therefore reloads from the server, while deleting edits the list locally only after the server
 * confirms. The add dialog's fields exist only while the dialog is open.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.CalendarItemDto

private typealias S = `ComposableSingletons$CalendarScreenKt`

@Composable
fun CalendarScreen() {
    val app = VegaApp.instance
    val scope = rememberCoroutineScope()
    val items = remember { mutableStateListOf<CalendarItemDto>() }
    // Incremented to rerun the loading effect; its value carries no other meaning.
    val reloadKey = remember { mutableStateOf(0) }
    val adding = remember { mutableStateOf(false) }

    // Планы на ближайшую неделю; ошибка сети оставляет список пустым.
    LaunchedEffect(reloadKey.value) {
        // The list is cleared only after the call finishes, so the old plans stay visible while it
        // runs.
        val got = runCatching { app.client.calendar(7) }.getOrDefault(emptyList())
        items.clear()
        items.addAll(got)
    }

    Scaffold(
        topBar = twin(S.lambda_2),
        floatingActionButton = {
            FloatingActionButton(onClick = { adding.value = true }, content = twin(S.lambda_3))
        },
    ) { inner ->
        LazyColumn(Modifier.fillMaxSize().padding(inner).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item(content = twin(S.lambda_4))
            // Items are keyed by id, so ids must be unique within the list; LazyColumn rejects
            // duplicate keys.
            items(items, key = { it.id }) { item ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(item.title, style = MaterialTheme.typography.bodyLarge)
                        // Null parts are skipped: date "завтра", time null, who "команда" shows
                        // "завтра · команда".
                        Text(listOfNotNull(item.date, item.time, item.who).joinToString(" · "),
                            style = MaterialTheme.typography.bodySmall)
                    }
                    // The item and the same state list go to the handler, which removes exactly
                    // this object once deletion succeeds.
                    IconButton(
                        onClick = { `CalendarScreenKt$CalendarScreen$4$1$1$1$1$2`.launchItemAction(scope, app, item, items) },
                        content = twin(S.lambda_5),
                    )
                }
            }
        }
    }

    if (adding.value) {
        // Remembered inside the if, so closing the dialog discards the fields and the error, and
        // the next opening starts empty.
        val what = remember { mutableStateOf("") }
        val whenText = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<String?>(null) }
        // Сервер не принимает план без «что»: окно остаётся открытым с его ответом.
        AlertDialog(
            onDismissRequest = { adding.value = false },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch {
                        // On success the dialog closes and reloadKey grows, so the effect
                        // refetches and the new plan appears as the server returns it.
                        runCatching { app.client.addCalendarPlan(what.value, whenText.value) }
                            .onSuccess { adding.value = false; reloadKey.value++ }
                            .onFailure { error.value = it.message }
                    }
                }, content = twin(S.lambda_6))
            },
            dismissButton = {
                TextButton(onClick = { adding.value = false }, content = twin(S.lambda_7))
            },
            title = twin(S.lambda_8),
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(what.value, { what.value = it }, label = twin(S.lambda_9))
                    OutlinedTextField(whenText.value, { whenText.value = it }, label = twin(S.lambda_10))
                    error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            },
        )
    }
}

// Кнопка «Убрать» у плана (ScreenActionThunk 0): удаляет на сервере, затем из списка.
object `CalendarScreenKt$CalendarScreen$4$1$1$1$1$2` {
    /**
     * Removes the plan only when deleteCalendarPlan returns true; false or an exception leaves it
     * in the list with no message.
     */
    @JvmStatic
    fun launchItemAction(scope: CoroutineScope, app: VegaApp, item: CalendarItemDto, list: SnapshotStateList<CalendarItemDto>): Job =
        scope.launch { if (runCatching { app.client.deleteCalendarPlan(item.id) }.getOrDefault(false)) list.remove(item) }
}

/*
 * Shows the watchers fetched from the client, a form for adding one that can be opened and closed,
 * and a card per watcher for toggling, editing and removing it. The screen owns items, loading and
 * reloadKey. Each successful add, edit or removal calls back to bump reloadKey, which restarts the
 * load effect and refetches the whole list. NewWatcher hands its field states to submitNewWatcher.
 * WatcherRow keeps its own per-id copies of the fields, so edits stay local until saved. The
 * enabled switch is the exception: it changes on screen at once and sends the toggle without a
 * refetch.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.WatcherDto

/**
 * The opt-in is needed because CenterAlignedTopAppBar is an experimental Material 3 API; onBack is
 * wired only to the top bar's back arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatchersScreen(onBack: () -> Unit) {
    val items = remember { mutableStateOf<List<WatcherDto>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    // This counter serves only as the effect key; its value means nothing, and any increment, such
    // as 0 to 1, forces a fresh fetch.
    val reloadKey = remember { mutableStateOf(0) }
    // Once this turns false, NewWatcher leaves composition and its remembered fields are dropped,
    // so reopening the form starts blank.
    val showNew = remember { mutableStateOf(false) }

    // The effect runs on first composition and again whenever reloadKey changes, cancelling a load
    // still in flight for the old key.
    LaunchedEffect(reloadKey.value) {
        loading.value = true
        // Any failure leaves an empty list, so the screen then shows the no-watchers message
        // rather than an error.
        val list = try { VegaApp.getInstance().client.watchers() } catch (e: Throwable) { emptyList() }
        // A load cancelled by a newer key writes nothing; the newer load fills the list.
        ensureActive()
        items.value = list
        loading.value = false
    }

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text("⚙  Глобальные слежки", color = ChatColors.TEXT,
                        style = MaterialTheme.typography.titleMedium)
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = ChatColors.MUTED)
                    }
                },
            )
        },
    ) { inner ->
        Box(Modifier.fillMaxSize().padding(inner).background(ChatColors.SHEET)) {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text("Слежки живут на компьютере и не зависят от телефона. " +
                        "Срабатывают по памяти чатов, пока комп включён.",
                    color = ChatColors.MUTED, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(12.dp))
                // The whole row, icon and label together, is the tap target that flips the form
                // open and closed.
                Row(Modifier.clickable { showNew.value = !showNew.value }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Default.Add, null, tint = ChatColors.ACCENT)
                    Spacer(Modifier.width(6.dp))
                    Text(if (showNew.value) "Скрыть форму" else "Новая слежка",
                        color = ChatColors.ACCENT)
                }
                if (showNew.value) {
                    NewWatcher(
                        onDone = { showNew.value = false; reloadKey.value++ },
                        onCancel = { showNew.value = false },
                    )
                }
                Spacer(Modifier.height(12.dp))
                // Loading is checked first, so during a reload the loading text replaces the list
                // even though items still holds the old entries.
                when {
                    loading.value -> Text("Загрузка…", color = ChatColors.MUTED)
                    items.value.isEmpty() -> Text(
                        "Слежек нет. Добавь одну — например «следи за запуском комментариев».",
                        color = ChatColors.MUTED)
                    else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        `WatchersScreenKt$WatchersScreen$3`.buildWatcherList(items, loading, reloadKey, showNew, this)
                    }
                }
            }
        }
    }
}

/** Список слежек (LazyScopeDispatch 7): карточка на каждую, правка и удаление перечитывают список. */
object `WatchersScreenKt$WatchersScreen$3` {
    /**
     * Adds one item per watcher keyed by id, so each WatcherRow keeps its remembered state with
     * its own watcher across refetches and reorders; duplicate ids would make the lazy list throw.
     * Each card's onDone bumps reloadKey the same way the form does.
     */
    @JvmStatic
    fun buildWatcherList(items: MutableState<List<WatcherDto>>, loading: MutableState<Boolean>, reloadKey: MutableState<Int>, showNew: MutableState<Boolean>, list: LazyListScope): Any = with(list) {
                        items(items.value, key = { it.id }) { w ->
                            WatcherRow(dto = w, onDone = { reloadKey.value++ })
                        }
    }
}

// Форма новой слежки; по умолчанию — раз в 5 минут, режим «ответить».
@Composable
private fun NewWatcher(onDone: () -> Unit, onCancel: () -> Unit) {
    // Saves launched here are cancelled if the form leaves composition, for example when the
    // header row hides it mid-save.
    val scope = rememberCoroutineScope()
    val title = remember { mutableStateOf("") }
    val chat = remember { mutableStateOf("") }
    val prompt = remember { mutableStateOf("") }
    val every = remember { mutableStateOf("5") }
    val reply = remember { mutableStateOf(true) }
    // Set to true on tap before the launch so a second tap cannot start another save while one is
    // running; submitNewWatcher clears it after the client call returns.
    val busy = remember { mutableStateOf(false) }

    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(title.value, { title.value = it },
                label = { Text("Название") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(chat.value, { chat.value = it },
                label = { Text("Чат") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(prompt.value, { prompt.value = it },
                label = { Text("За чем следить") }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(every.value, { every.value = it },
                label = { Text("Каждые N минут") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(reply.value, { reply.value = it })
                Spacer(Modifier.width(8.dp))
                Text(if (reply.value) "ответить" else "сказать мне")
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onCancel) { Text("Отмена") }
                Spacer(Modifier.weight(1f))
                Button(enabled = !busy.value, onClick = {
                    busy.value = true
                    scope.launch { submitNewWatcher(onDone, title, chat, prompt, every, reply, busy) }
                }) { Text("Сохранить") }
            }
        }
    }
}

// Карточка слежки; состояние сбрасывается при смене id.
@Composable
private fun WatcherRow(dto: WatcherDto, onDone: () -> Unit) {
    // Scope for the save, remove and toggle calls; they are cancelled when this card leaves the
    // list.
    val scope = rememberCoroutineScope()
    // Keyed on dto.id: a refetch that returns the same id keeps these local values, while a
    // different watcher composed in this slot starts from its own dto.
    val enabled = remember(dto.id) { mutableStateOf(dto.enabled) }
    val expanded = remember(dto.id) { mutableStateOf(false) }
    val editing = remember(dto.id) { mutableStateOf(false) }
    val prompt = remember(dto.id) { mutableStateOf(dto.prompt) }
    val every = remember(dto.id) { mutableStateOf(dto.everyMin.toString()) }
    // Any action other than the exact "сказать мне" string counts as reply mode, so an
    // unrecognised action shows and saves as "ответить".
    val reply = remember(dto.id) { mutableStateOf(dto.action != "сказать мне") }

    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Shows the local prompt, so text typed while editing appears here at once; a tap
                // switches between two lines and the full text.
                Text(prompt.value, color = ChatColors.TEXT,
                    maxLines = if (expanded.value) Int.MAX_VALUE else 2,
                    modifier = Modifier.weight(1f).clickable { expanded.value = !expanded.value })
                Switch(enabled.value, { on -> `WatchersScreenKt$WatcherRow$1`.onEnabledChange(scope, enabled, dto, onDone, on) })
            }
            // Also reflects unsaved edits, because every and reply are the editable copies, not
            // the dto fields.
            Text("каждые ${every.value} мин · " + if (reply.value) "ответить" else "сказать мне",
                color = ChatColors.MUTED, style = MaterialTheme.typography.bodySmall)
            if (editing.value) {
                OutlinedTextField(prompt.value, { prompt.value = it },
                    label = { Text("что считать поводом и как отвечать") }, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(every.value, { every.value = it },
                    label = { Text("раз в N минут") }, singleLine = true, modifier = Modifier.fillMaxWidth())
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Switch(reply.value, { reply.value = it })
                    Spacer(Modifier.width(8.dp))
                    Text(if (reply.value) "отвечать" else "сказать мне")
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (editing.value) {
                    // Cancel only hides the fields; edited values stay in the card's states and
                    // keep showing, because nothing resets them from dto.
                    TextButton(onClick = { editing.value = false }) { Text("Отмена") }
                    TextButton(onClick = {
                        scope.launch {
                            // Unlike the new-watcher form, this trims the input: " 10 " gives 10,
                            // and anything non-numeric gives 5.
                            val minutes = every.value.trim().toIntOrNull() ?: 5
                            val action = if (reply.value) "ответить" else "сказать мне"
                            // When the call reports false, editing stays on so the values can be
                            // changed and saved again.
                            if (VegaApp.getInstance().client.watcherEdit(dto.id, null, null, prompt.value, minutes, action)) {
                                editing.value = false
                                onDone()
                            }
                        }
                    }) { Text("Сохранить") }
                } else {
                    TextButton(onClick = { editing.value = true }) { Text("Править") }
                    // Removal asks for no confirmation; on success the reload drops this card, and
                    // its remembered states go with it.
                    TextButton(onClick = {
                        scope.launch { if (VegaApp.getInstance().client.watcherDrop(dto.id)) onDone() }
                    }) { Text("Убрать") }
                }
            }
        }
    }
}

/** Переключатель слежки (LazyScopeDispatch 6): сразу на экране, затем на сервер. */
object `WatchersScreenKt$WatcherRow$1` {
    /**
     * Sets the switch at once, then launches watcherToggle in the card's scope without waiting for
     * it. Its result is not read and onDone is not called, so no reload follows. The Unit return
     * only satisfies the Any signature.
     */
    @JvmStatic
    fun onEnabledChange(scope: CoroutineScope, enabled: MutableState<Boolean>, dto: WatcherDto, onDone: () -> Unit, on: Boolean): Any {
        enabled.value = on
        scope.launch { VegaApp.getInstance().client.watcherToggle(dto.id, on) }
        return Unit
    }
}

/*
 * Shows the assistant's stored facts with a text search, a row of subject chips, a count hint and
 * per-fact deletion. The screen's state lives in values remembered inside MemoryScreen: the fact
 * list, seeded from ScreenCache.facts, plus the server total, the subject groups and the picked
 * subject. Two effects fill that state. One, keyed on the list size, refreshes the total and the
 * subjects. The other, keyed on the picked subject, reloads up to 200 facts and stores them back
 * in the cache. Rows come from addFactItems, which removes a fact from the shared list only after
 * the server confirms the delete, and that size change reruns the totals effect.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.FactDto
import ru.pellezo.vega.net.FactSubjectDto

/**
 * Память: факты Веги.
 *
 * Раскладка:
 *  — поиск по subject/content
 *  — ряд «люди/темы» (группировки subject), повторное нажатие снимает фильтр
 *  — счётчик «помню N / показаны M» либо число найденного
 *  — список фактов с кнопкой удаления (по id)
 */
@Composable
fun MemoryScreen(onBack: () -> Unit) {
    val snack = remember { SnackbarHostState() }
    // The list is filled from the cache only when first remembered, so a return visit shows the
    // last list at once. After that, only the effect at 80 replaces its contents, and deletes
    // remove single rows.
    val items: SnapshotStateList<FactDto> = remember { mutableStateListOf<FactDto>().also { list -> ScreenCache.facts?.let { list.addAll(it) } } }
    // This stays 0 until the first fetch returns, so the hint's max(factsTotal, items.size) shows
    // the list size until then.
    var factsTotal by remember { mutableStateOf(0) }
    var people by remember { mutableStateOf<List<FactSubjectDto>>(emptyList()) }
    // Null means no subject filter. Each change restarts the effect at 79, which refetches from
    // the server.
    var picked by remember { mutableStateOf<String?>(null) }
    // Сначала из кэша ScreenCache — без спиннера, если кэш уже есть.
    var loading by remember { mutableStateOf(ScreenCache.facts == null) }
    val scope = rememberCoroutineScope()

    // Keyed on the list's size, so a deleted fact re-reads the server's total for the hint.
    LaunchedEffect(items.size) {
        factsTotal = VegaApp.instance.client.factsTotal()
        people = VegaApp.instance.client.factSubjects()
    }

    LaunchedEffect(picked) {
        // The server returns at most 200 facts, narrowed to the picked subject when it is
        // non-null. The hint at 136 relies on this cap.
        val list = VegaApp.instance.client.facts(200, picked)
        // Пустой ответ не затирает уже показанный список.
        if (list.isNotEmpty() || items.isEmpty()) {
            // The contents are replaced in place rather than by assigning a new list, so the same
            // SnapshotStateList given to addFactItems stays current. A change in size here also
            // reruns the effect at 74.
            items.clear(); items.addAll(list)
            // The cache holds whichever list was last shown, including a subject-filtered one, and
            // the next screen entry starts from it.
            ScreenCache.facts = list
        }
        // This is cleared once the fetch returns, whether or not the response replaced the list.
        loading = false
    }

    Scaffold(
        topBar = {},
        snackbarHost = { SnackbarHost(snack) },
    ) { pad ->
        if (loading) {
            Box(Modifier.fillMaxSize().padding(pad), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // This ends the content lambda for this pass, so none of the search, hint or list is
            // composed while loading.
            return@Scaffold
        }
        if (items.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(pad), contentAlignment = Alignment.Center) {
                Text("Пока ничего не запомнила")
            }
            return@Scaffold
        }
        var query by remember { mutableStateOf("") }
        // The key is a fresh copy of items, so any change to the list's contents recomputes the
        // result. The query is trimmed and lowercased, then matched as a substring of the content
        // or the subject, with a null subject treated as empty. For example, " Anna " becomes
        // "anna" and matches the subject "ANNA".
        val filtered = remember(items.toList(), query) {
            val q = query.trim().lowercase()
            if (q.isEmpty()) items.toList()
            else items.filter { f ->
                f.content.lowercase().contains(q) || (f.subject ?: "").lowercase().contains(q)
            }
        }
        Column(Modifier.fillMaxSize().padding(pad)) {
            TextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text("Поиск") },
                trailingIcon = {
                    if (query.isNotEmpty()) IconButton({ query = "" }) {
                        Icon(Icons.Outlined.Close, null)
                    }
                },
                singleLine = true,
                shape = RoundedCornerShape(24),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )
            if (people.isNotEmpty()) {
                // Tapping the chip that is already picked passes back a subject equal to picked,
                // so picked becomes null and the unfiltered list reloads.
                PeopleRow(people, picked) { picked = if (picked == it) null else it }
            }
            // Подсказка: при пустом поиске — счётчик памяти или фильтра по теме, иначе — число найденного.
            val hint = if (query.isBlank()) {
                // For example, with picked "Anna" and 200 rows, the hint reads "Про «Anna»: 200 и
                // более", because 200 is the fetch cap and more may exist.
                if (picked != null) "Про «$picked»: ${items.size}${if (items.size >= 200) " и более" else ""}. Нажмите имя ещё раз, чтобы вернуть всё."
                else "Помню фактов: ${if (factsTotal > items.size) factsTotal else items.size}. Показаны последние ${items.size}. Удалённое исчезает из ответов сразу."
            } else "Найдено: ${filtered.size} из ${items.size}"
            Text(
                hint,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )

            // The filtered view is what gets displayed, but deletions go to the full state list.
            // The filtered view is then recomputed from that list.
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) { `MemoryScreenKt$MemoryScreen$4`.addFactItems(filtered, scope, items, snack, this) }
        }
    }
}

/** Список фактов (LazyScopeDispatch 2): удаление по id, строка уходит после ответа сервера. */
object `MemoryScreenKt$MemoryScreen$4` {
    /**
     * items() is keyed by fact id, so each row keeps its identity across filtering and removal.
     * Compose requires these keys to be unique within the list.
     */
    @JvmStatic
    fun addFactItems(filtered: List<FactDto>, scope: CoroutineScope, items: SnapshotStateList<FactDto>, snack: SnackbarHostState, list: LazyListScope): Any = with(list) {
                items(filtered, key = { it.id }) { f ->
                    Column(Modifier.fillMaxWidth()) {
                        Row(Modifier.fillMaxWidth().padding(vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(f.content, style = MaterialTheme.typography.bodyMedium)
                                Spacer(Modifier.size(3.dp))
                                // The subject and the translated category are joined with " · ",
                                // and a null subject is dropped. For example, subject "Anna" with
                                // category "long" gives "Anna · надолго", while an unknown
                                // category such as "x" is shown as is.
                                Text(listOfNotNull(f.subject, f.category.let { c -> when (c) {
                                    "long" -> "надолго"
                                    "short" -> "ненадолго"
                                    "ephemeral" -> "на время"
                                    "permanent" -> "навсегда"
                                    else -> c
                                } }).joinToString(" · "), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                            }
                            IconButton(onClick = {
                                scope.launch {
                                    // This runs in the screen's coroutine scope. On failure the
                                    // list is left unchanged and only the snackbar reports it.
                                    val ok = VegaApp.instance.client.deleteFact(f.id)
                                    if (!ok) snack.showSnackbar("не получилось удалить") else {
                                        // remove() drops the element equal to f. The list shrinks,
                                        // which reruns the effect at 74 and refreshes the total
                                        // and the chip counts.
                                        items.remove(f)
                                        snack.showSnackbar("удалено из памяти")
                                    }
                                }
                            }) { Text("×") }
                        }
                        HorizontalDivider(color = MaterialTheme.colorScheme.outline)
                    }
                }
            }
}

/**
 * Draws one FilterChip per subject, marked selected when it equals picked, and reports taps
 * through onPick. The chip label cuts the subject to 22 characters and appends the count, for
 * example "Anna · 5".
 */
@Composable
private fun PeopleRow(people: List<FactSubjectDto>, picked: String?, onPick: (String) -> Unit) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(people) { p ->
            FilterChip(
                selected = picked == p.subject,
                onClick = { onPick(p.subject) },
                label = { Text("${p.subject.take(22)} · ${p.count}", maxLines = 1) },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    selectedLabelColor = MaterialTheme.colorScheme.onPrimaryContainer,
                ),
            )
        }
    }
}

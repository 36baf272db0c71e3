/*
 * Lists the server's computers with their file counts, lets the user edit and save each computer's
 * folder list, and searches files across all computers. ComputersScreen loads hosts once and
 * renders one HostCard per host, wiring the card's save to client.pcFoldersSet. Each card loads
 * and resets its own folders by host. In found, null means no search has run and an empty list
 * means nothing matched.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.ComputerDto
import ru.pellezo.vega.net.PcFileDto

/**
 * Компьютеры: у каждого — сколько файлов описано и какие папки описывать; поиск файла по всем.
 * Постоянные лямбды — Java-синглтоны ComposableSingletons$ComputersScreenKt.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComputersScreen(onBack: () -> Unit) {
    val client = VegaApp.instance.client
    val scope = rememberCoroutineScope()
    var hosts by remember { mutableStateOf<List<ComputerDto>>(emptyList()) }
    var query by remember { mutableStateOf("") }
    var found by remember { mutableStateOf<List<PcFileDto>?>(null) }
    // Keyed on Unit, this load runs once when the screen enters composition, not on recomposition.
    // Until it returns, hosts stays empty and only the headers and search are shown.
    LaunchedEffect(Unit) { hosts = client.computers() }

    Scaffold(topBar = {
        TopAppBar(title = twin(`ComposableSingletons$ComputersScreenKt`.lambda_1), navigationIcon = {
            IconButton(onClick = onBack, content = twin(`ComposableSingletons$ComputersScreenKt`.lambda_3))
        })
    }) { pad ->
        LazyColumn(
            Modifier.fillMaxSize().padding(pad),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item(content = twin(`ComposableSingletons$ComputersScreenKt`.lambda_4))
            // The save callback suspends and returns the server's success flag, which HostCard
            // turns into its button text.
            items(hosts) { h -> HostCard(h) { client.pcFoldersSet(h.host, it) } }
            item(content = twin(`ComposableSingletons$ComputersScreenKt`.lambda_2))
            item {
                OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), singleLine = true)
                // The query is trimmed before the call. The button is disabled for a blank field,
                // so a search of only spaces never starts.
                OutlinedButton(onClick = { scope.launch { found = client.searchFiles(query.trim()) } }, enabled = query.isNotBlank(),
                    content = twin(`ComposableSingletons$ComputersScreenKt`.lambda_10))
                // Each search replaces the previous result wholesale. Three matches show «Нашлось:
                // 3» followed by one line per match in the form host: path.
                found?.let { list ->
                    Text(if (list.isEmpty()) "Ничего не нашлось" else "Нашлось: ${list.size}", style = MaterialTheme.typography.labelMedium)
                    for (f in list) Text("${f.host}: ${f.path}", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** Компьютер и его папки для описи (по одной в строке); [onSave] сохраняет их, true — сохранено. */
@Composable
private fun HostCard(h: ComputerDto, onSave: suspend (List<String>) -> Boolean) {
    val scope = rememberCoroutineScope()
    // Both states are keyed by host, so a card reused for another host starts empty instead of
    // keeping the old text or save result.
    var folders by remember(h.host) { mutableStateOf("") }
    var saved by remember(h.host) { mutableStateOf<Boolean?>(null) }
    // Server folders are joined one per line. This overwrites anything typed before the load
    // returns.
    LaunchedEffect(h.host) { folders = VegaApp.instance.client.pcFolders(h.host).joinToString("\n") }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(h.host, fontWeight = FontWeight.SemiBold)
            // One decimal place, formatted in the default locale: 2.456 gigabytes shows as 2.5.
            Text("${h.files} файлов · ${"%.1f".format(h.gigabytes)} ГБ", style = MaterialTheme.typography.bodySmall)
            Text("Папки для описи, по одной в строке", style = MaterialTheme.typography.labelMedium)
            // Any edit clears saved, so the button returns to «Сохранить папки» until the next
            // save.
            OutlinedTextField(folders, { folders = it; saved = null }, Modifier.fillMaxWidth())
            // Lines are trimmed and blank ones dropped. The text " C:/Docs", "", "D:/Photos " is
            // saved as two folders.
            TextButton(onClick = { scope.launch { saved = onSave(folders.lines().map { it.trim() }.filter { it.isNotEmpty() }) } }) {
                Text(when (saved) { true -> "Сохранено"; false -> "Не сохранилось, ещё раз"; null -> "Сохранить папки" })
            }
        }
    }
}

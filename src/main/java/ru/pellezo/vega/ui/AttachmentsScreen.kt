/*
 * Lets the user search attachment documents by a word or list known media, showing one result list
 * at a time as cards. Both actions run through go, which launches the request in the screen's
 * coroutine scope. On failure go stores a retry lambda that repeats the same call, and a non-null
 * retry shows an error line with a retry button.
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.FoundDocDto
import ru.pellezo.vega.net.KnownMediaDto
import ru.pellezo.vega.ui.`ComposableSingletons$AttachmentsScreenKt` as Twins

/**
 * Вложения из переписки: поиск документа по слову и последние известные вложения.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentsScreen(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    var query by remember { mutableStateOf("") }
    var docs by remember { mutableStateOf<List<FoundDocDto>>(emptyList()) }
    var media by remember { mutableStateOf<List<KnownMediaDto>>(emptyList()) }
    /** Повтор упавшего запроса; null — не падал. */
    var retry by remember { mutableStateOf<(() -> Unit)?>(null) }

    // Clears any earlier error before the call, so the error line disappears while a retry runs.
    fun go(call: suspend () -> Unit) {
        scope.launch {
            retry = null
            // The retry captures call itself, so pressing it re-runs the same request, reading
            // query as it is at that moment.
            runCatching { call() }.onFailure { retry = { go(call) } }
        }
    }
    // Docs are set and media cleared only after the request returns, so a failed search leaves the
    // earlier results shown; the query is trimmed, e.g. " договор " is sent as "договор".
    val search = { go { docs = VegaApp.instance.client.searchDocuments(query.trim()); media = emptyList() } }

    Scaffold(
        topBar = {
            TopAppBar(
                title = twin(Twins.lambda_1),
                navigationIcon = { IconButton(onClick = onBack, content = twin(Twins.lambda_2)) },
            )
        },
    ) { pad ->
        LazyColumn(
            Modifier.fillMaxSize().padding(pad),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                Column {
                    // Search from the keyboard is ignored for a blank query; the field's text
                    // itself is kept as typed.
                    OutlinedTextField(
                        query, { query = it }, Modifier.fillMaxWidth(), placeholder = twin(Twins.lambda_4), singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { if (query.isNotBlank()) search() }),
                    )
                    // Requests known media with the argument 20 and clears the document results
                    // once it succeeds.
                    TextButton(onClick = { go { media = VegaApp.instance.client.knownMedia(20); docs = emptyList() } }, content = twin(Twins.lambda_5))
                    retry?.let { again ->
                        Text("Не получилось загрузить", color = MaterialTheme.colorScheme.error)
                        TextButton(onClick = again, content = twin(Twins.lambda_3))
                    }
                }
            }
            // Named files use the file name as title and show the caption beneath; without a file
            // name the caption becomes the title and is not repeated.
            items(docs) { d ->
                Attachment(d.filename ?: d.caption, listOfNotNull(d.whenText, d.chat, d.sender).filter { it.isNotBlank() }, d.caption.takeIf { d.filename != null })
            }
            // Media cards use the kind as title; location parts are filtered as for documents.
            items(media) { m ->
                Attachment(m.kind, listOfNotNull(m.whenText, m.chat, m.sender).filter { it.isNotBlank() }, m.text)
            }
        }
    }
}

@Composable
private fun Attachment(title: String, where: List<String>, text: String?) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold)
            // Empty where gives an empty line; e.g. whenText "вчера", chat "Работа", sender ""
            // arrive as two parts and show "вчера · Работа".
            Text(where.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            // Blank or null text adds no line, so a card can show only title and location.
            if (!text.isNullOrBlank()) Text(text, style = MaterialTheme.typography.bodySmall)
        }
    }
}

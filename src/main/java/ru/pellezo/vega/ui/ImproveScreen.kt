/*
 * Lets the user send a wish for improving the app to the server and see earlier wishes with their
 * status. Wishes still in status "new" get reject and accept buttons. Loading hangs on the attempt
 * counter: the effect keyed on it fetches the list. Every send or decision goes through act, which
 * runs the server call and then bumps attempt, so the list is read again. Errors from either path
 * land in failed and are shown under the send button.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.ImprovementDto
import ru.pellezo.vega.ui.`ComposableSingletons$ImproveScreenKt` as Twins

/**
 * Что поправить в Веге: пожелание своими словами и список прежних; новые можно взять в работу
 * или отклонить.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImproveScreen(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    var text by remember { mutableStateOf("") }
    var sending by remember { mutableStateOf(false) }
    var list by remember { mutableStateOf<List<ImprovementDto>>(emptyList()) }
    var failed by remember { mutableStateOf<String?>(null) }
    var attempt by remember { mutableStateOf(0) }

    // Keyed on attempt, so the effect restarts whenever attempt changes, and any load still
    // running is cancelled. The first run happens on entry, with attempt at 0.
    LaunchedEffect(attempt) {
        // A failed load keeps the previous list on screen and only sets the message. An exception
        // with no message falls back to the fixed text.
        runCatching { VegaApp.instance.client.improvements() }
            .onSuccess { list = it; failed = null }
            .onFailure { failed = it.message ?: "не удалось загрузить" }
    }
    // Отправка, решение по пожеланию: после ответа список перечитывается.
    val act: (suspend () -> Unit) -> Unit = { call ->
        scope.launch {
            runCatching { call() }.onFailure { failed = it.message ?: "не получилось" }
            // Incremented whether or not the call succeeded, so the list is reloaded after a
            // failed decision too. When that reload succeeds it sets failed back to null, so the
            // failure message stays only until the fresh list arrives.
            attempt++
        }
    }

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
            item(content = twin(Twins.lambda_3))
            item {
                Column {
                    OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), placeholder = twin(Twins.lambda_4), minLines = 3)
                    // sending is set before act starts, so the button is disabled at once. The
                    // finally inside the call resets it on success and on failure. The text is
                    // cleared only when sendImprovement returns normally, so a failed send keeps
                    // the typed wish for another try.
                    Button(
                        onClick = {
                            sending = true
                            act { try { VegaApp.instance.client.sendImprovement(text.trim()); text = "" } finally { sending = false } }
                        },
                        enabled = text.isNotBlank() && !sending,
                    ) { Text(if (sending) "Отправляю…" else "Отправить") }
                    // One line serves both load errors and errors from sending or deciding,
                    // whichever was set last.
                    failed?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            }
            item(content = twin(Twins.lambda_5))
            items(list) { imp ->
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp)) {
                        Text(imp.text)
                        Text(imp.status, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                        // Решают только по новым.
                        if (imp.status == "new") {
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                                // Both buttons post a decision for imp.id through act. The row
                                // keeps its buttons until the reload returns the new status,
                                // because the status shown comes only from list.
                                TextButton(onClick = { act { VegaApp.instance.client.decideImprovement(imp.id, "rejected") } }, content = twin(Twins.lambda_6))
                                TextButton(onClick = { act { VegaApp.instance.client.decideImprovement(imp.id, "accepted") } }, content = twin(Twins.lambda_7))
                            }
                        }
                    }
                }
            }
        }
    }
}

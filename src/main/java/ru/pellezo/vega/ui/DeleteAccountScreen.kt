/*
 * Shows the account deletion flow and drives it through the client on VegaApp.instance. On first
 * composition it loads the preview and the current deletion status. From then on, the status alone
 * decides the view: a queued or running deletion shows only progress, while no deletion or a
 * finished one shows the confirmation form. A successful submit refreshes the status, and that
 * switches the screen into polling mode.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.DeletePreview
import ru.pellezo.vega.net.DeleteStatus

// Удаление аккаунта. Двойное подтверждение: получить превью со счётчиками,
// затем ввести контрольное слово. Удаление идёт на сервере асинхронно —
// поэтому после старта только опрос статуса.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteAccountScreen(onBack: () -> Unit) {
    // Holds the counters and the confirmation word, and stays null until the first load returns,
    // so the form waits on it.
    var preview by remember { mutableStateOf<DeletePreview?>(null) }
    // A null status, or the state "none", means no deletion is under way and the form is shown.
    var status by remember { mutableStateOf<DeleteStatus?>(null) }
    var typed by remember { mutableStateOf("") }
    // Holds the submit error, which is cleared whenever the input text changes.
    var error by remember { mutableStateOf<String?>(null) }
    // Is true while a delete request is in flight, which keeps the button disabled so the request
    // cannot be sent twice.
    var busy by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once per entry into composition; the preview is fetched before the
    // status, one after the other.
    LaunchedEffect(Unit) {
        preview = VegaApp.instance.client.deletePreview()
        status = VegaApp.instance.client.deleteStatus()
    }
    // Пока идёт удаление — опрашиваем прогресс каждые 2 c.
    val running = status?.state == "running" || status?.state == "queued"
    // The loop tests the captured value of running, so it never sees a change by itself. When a
    // poll moves the state to done or failed, running becomes false, and the key change cancels
    // this effect. The effect then restarts and exits at once.
    LaunchedEffect(running) {
        while (running) { delay(2_000); status = VegaApp.instance.client.deleteStatus() }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Удалить аккаунт") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, null) } },
            )
        },
    ) { pad ->
        Column(
            Modifier.fillMaxSize().padding(pad).padding(24.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Copied to a local val because a delegated var cannot be smart-cast after the null
            // check.
            val st = status
            if (st != null && st.state != "none") {
                // Экран прогресса удаления.
                Text(
                    when (st.state) {
                        "done" -> "Удаление закончено"
                        "failed" -> "Удаление не доделано"
                        else -> "Удаляю: ${st.step.orEmpty()}"
                    },
                    style = MaterialTheme.typography.titleMedium,
                )
                // The bar and the percentage appear only while work is pending; done and failed
                // show just the heading and any error.
                if (st.state == "running" || st.state == "queued") {
                    // The percent is scaled to the 0..1 range, so 45 becomes 0.45.
                    LinearProgressIndicator(progress = { st.percent / 100f }, modifier = Modifier.fillMaxWidth())
                    Text("${st.percent}%", style = MaterialTheme.typography.bodySmall)
                }
                st.error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
                if (st.state == "done" || st.state == "failed") {
                    Spacer(Modifier.height(8.dp))
                } else {
                    // Returns from the Scaffold content lambda, so nothing below this point is
                    // composed while deletion is pending.
                    return@Scaffold
                }
            }

            val p = preview
            // The form needs the preview, so only a loading line is shown until the preview
            // arrives.
            if (p == null) {
                Text("Считаю, что накопилось…")
                return@Scaffold
            }
            Text(p.note, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(4.dp))
            // Each item is listed with its row count, and the total is taken from rowsTotal as
            // given, not summed here.
            p.items.forEach { Text("· ${it.title} — ${it.rows}", style = MaterialTheme.typography.bodyMedium) }
            Text("Всего записей: ${p.rowsTotal}", style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(8.dp))
            Text("Чтобы подтвердить, напишите «${p.confirmWord}»", style = MaterialTheme.typography.bodyMedium)
            OutlinedTextField(
                value = typed, onValueChange = { typed = it; error = null },
                modifier = Modifier.fillMaxWidth(), label = { Text("Слово подтверждения") },
                singleLine = true,
            )
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            // Trims the input and ignores case on both sides, so " Delete " matches "delete"; the
            // button also stays disabled while busy.
            val ok = !busy && typed.trim().lowercase() == p.confirmWord.lowercase()
            Button(
                onClick = {
                    busy = true
                    scope.launch {
                        // Sends the typed text as it was entered, without the trim used in the
                        // check above.
                        val acked = VegaApp.instance.client.deleteAccount(typed)
                        busy = false
                        // Refreshing the status after acceptance moves the screen into the
                        // progress view and starts the polling effect.
                        if (acked) status = VegaApp.instance.client.deleteStatus()
                        else error = "сервер не принял подтверждение"
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = ok,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            ) { Text("Удалить навсегда") }
        }
    }
}

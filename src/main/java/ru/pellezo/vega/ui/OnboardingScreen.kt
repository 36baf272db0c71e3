/*
 * Shows indexing progress while onboarding. A coroutine started once polls the client every five
 * seconds and writes each result into remembered state. Each write recomposes the screen, which
 * builds the subtitle, overall bar, per-channel rows and buttons from that state. Polling ends at
 * 100 percent. Every button calls the same onSkip callback; only the labels and the second
 * button's visibility depend on progress.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.OnboardingProgress

/**
 * Экран «читаю вашу переписку»: каждые 5 секунд опрашивает сервер о прогрессе
 * индексации и показывает общий прогресс и счётчики по каждому каналу.
 */
@Composable
fun OnboardingScreen(onSkip: () -> Unit) {
    // Stays null until the first poll returns, and after any poll that returns null; while null,
    // the bar and channel list are hidden.
    val state = remember { mutableStateOf<OnboardingProgress?>(null) }
    // Keyed on Unit, so the loop starts once per entry into composition. It is cancelled when the
    // screen leaves composition, which interrupts the pending delay.
    LaunchedEffect(Unit) {
        while (true) {
            // A null result counts as 0 percent below, so polling keeps going rather than
            // stopping.
            val st = VegaApp.getInstance().client.onboardingProgress()
            state.value = st
            // На 100% опрашивать сервер больше незачем.
            if ((st?.percent ?: 0) >= 100) break
            // The wait is 5_000 ms between the end of one request and the start of the next, so
            // the real interval also includes request time.
            delay(5_000)
        }
    }
    Scaffold { pad ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text("Читаю вашу переписку", style = MaterialTheme.typography.headlineSmall)
            val st = state.value
            // The null branch comes first, which lets the later branches read st.percent directly.
            // At 100 or more the "done" text is shown whatever the message counts say.
            val subtitle = when {
                st == null -> "Считаю, сколько всего сообщений…"
                st.percent >= 100 -> "Готово — прочитано всё, что есть."
                else -> "Уже прочитано ${st.percent}% — ${st.messagesIndexed.spaced()} из ${st.messagesTotal.spaced()} сообщений."
            }
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)

            if (st != null) {
                // Maps an integer percent to a fraction, for example 42 becomes 0.42f.
                LinearProgressIndicator(
                    progress = { st.percent / 100f },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp),
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Прогресс по каждому каналу.
                st.channels.forEach { ch ->
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(text = ch.title, style = MaterialTheme.typography.titleSmall)
                                Spacer(modifier = Modifier.height(2.dp))
                                // Only "idle" and "done" get their own text. Any other state
                                // string falls to the in-progress line showing indexed, total and
                                // pending counts.
                                val sub = when (ch.state) {
                                    "idle" -> "не подключён"
                                    "done" -> "${ch.messages.spaced()} сообщений, ${ch.chats} чатов"
                                    else -> "${ch.indexed.spaced()} из ${ch.messages.spaced()}, осталось ${ch.pending.spaced()}"
                                }
                                Text(
                                    text = sub,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            // An idle channel shows a dash in the muted colour instead of its
                            // percent value.
                            val pct = if (ch.state == "idle") "—" else "${ch.percent}%"
                            val color = if (ch.state == "idle") MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.primary
                            Text(text = pct, color = color, style = MaterialTheme.typography.titleMedium)
                        }
                        HorizontalDivider(color = MaterialTheme.colorScheme.outline)
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Null progress counts as 0, so the label reads "Спросить сейчас" until a poll reports
            // 100 or more.
            Button(
                onClick = onSkip,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(if ((st?.percent ?: 0) >= 100) "Открыть чат" else "Спросить сейчас") }
            // Вторая кнопка видна, пока индексация не завершена.
            if ((st?.percent ?: 0) < 100) {
                // Calls the same onSkip as the main button; only the label differs.
                OutlinedButton(
                    onClick = onSkip,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Продолжить в фоне") }
            }
        }
    }
}

/**
 * Groups digits using the default locale's separator and then swaps any commas for spaces. For
 * example, 1234567 formatted as "1,234,567" becomes "1 234 567". A locale whose separator is not a
 * comma is left unchanged.
 */
private fun Int.spaced(): String = "%,d".format(this).replace(',', ' ')

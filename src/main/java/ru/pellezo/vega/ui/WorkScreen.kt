/*
 * Shows three lists from the server: proposals, playbooks and per-user quota shares, loaded
 * together by an effect keyed on attempt. Each proposal row keeps a local decided status, so a
 * choice shows at once. Its buttons construct ProposalRowAction with the scope, that state, the
 * callback, the proposal and a selector of 0 or 1. decide in `WorkScreenKt$ProposalRow$1` sends
 * the decision, rolls the local status back if the server did not confirm it, and then calls the
 * callback. Here that callback bumps attempt, which reloads all three lists.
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
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.PlaybookDto
import ru.pellezo.vega.net.ProposalDto
import ru.pellezo.vega.net.QuotasDto
import ru.pellezo.vega.ui.`ComposableSingletons$WorkScreenKt` as Twins

/**
 * Дела: что Вега предлагает сделать (делаем / не делаем), что она умеет по шагам и доли тарифа.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkScreen(onBack: () -> Unit) {
    var proposals by remember { mutableStateOf<List<ProposalDto>>(emptyList()) }
    var playbooks by remember { mutableStateOf<List<PlaybookDto>>(emptyList()) }
    var quotas by remember { mutableStateOf<QuotasDto?>(null) }
    var failed by remember { mutableStateOf<String?>(null) }
    var attempt by remember { mutableStateOf(0) }

    // The three requests run one after another inside one runCatching. If proposals loads and
    // playbooks throws, proposals is already replaced, while playbooks and quotas keep their old
    // values and failed is set.
    LaunchedEffect(attempt) {
        runCatching {
            val c = VegaApp.instance.client
            proposals = c.proposals()
            playbooks = c.playbooks()
            quotas = c.quotas()
        }.onSuccess { failed = null }.onFailure { failed = it.message ?: "не удалось загрузить" }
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
            // The error row appears at the top only while failed is non-null. A successful reload
            // removes it.
            failed?.let { item { Text("Не загрузилось: $it", color = MaterialTheme.colorScheme.error) } }
            item(content = twin(Twins.lambda_3))
            // Rows are keyed by proposal id, so remembered row state follows its proposal across
            // reloads. LazyColumn requires keys to be unique and throws on a duplicate id.
            items(proposals, key = { it.id }) { p -> ProposalRow(p) { attempt++ } }
            item(content = twin(Twins.lambda_4))
            items(playbooks) { b -> Text("${b.title} · применён ${b.used}, помог ${b.solved}") }
            item(content = twin(Twins.lambda_5))
            quotas?.let { q ->
                items(q.users) { u -> Text("${u.user}: доля ${u.sharePct.toInt()}%, израсходовано ${u.usedPct.toInt()}% из ${u.limit}") }
            }
        }
    }
}

/** Предложение: что и когда; пока не решено — кнопки «Не делаем» и «Делаем» (ProposalRowAction). */
@Composable
fun ProposalRow(p: ProposalDto, onChanged: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Keyed on p.id, so a row reused for another proposal starts with no local decision. null
    // means the server's status is shown.
    val decided = remember(p.id) { mutableStateOf<String?>(null) }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(p.what, fontWeight = FontWeight.SemiBold)
            // Blank parts are dropped before joining: when "" and topic "home" give "home", and
            // two blanks give an empty line.
            Text(listOf(p.`when`, p.topic).filter { it.isNotBlank() }.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            // A local decision overrides p.status until decide resets it to null.
            val status = decided.value ?: p.status
            if (status == "new") {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { ProposalRowAction(scope, decided, onChanged, p, 0).invoke() }, content = twin(Twins.lambda_6))
                    TextButton(onClick = { ProposalRowAction(scope, decided, onChanged, p, 1).invoke() }, content = twin(Twins.lambda_7))
                }
            } else {
                // Any status other than "new" and "accepted" reads "не делаем".
                Text(if (status == "accepted") "делаем" else "не делаем", style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** Кнопки строки предложения; ProposalRowAction зовёт их по selector (0 — отказ). */
@Suppress("ClassName")
object `WorkScreenKt$ProposalRow$1` {
    @JvmStatic
    fun onAcceptClick(scope: CoroutineScope, state: MutableState<String?>, callback: () -> Unit, dto: ProposalDto): Any =
        decide(scope, state, callback, dto, "accepted")

    @JvmStatic
    fun onDeclineClick(scope: CoroutineScope, state: MutableState<String?>, callback: () -> Unit, dto: ProposalDto): Any =
        decide(scope, state, callback, dto, "rejected")

    // Решение видно сразу; если сервер его не принял, строка возвращается к кнопкам.
    private fun decide(scope: CoroutineScope, state: MutableState<String?>, callback: () -> Unit, dto: ProposalDto, status: String) =
        scope.launch {
            // Set before the request, so the row leaves the button state at once.
            state.value = status
            // A false answer or an exception returns the row to p.status; for a proposal still
            // "new", that brings the buttons back.
            if (!runCatching { VegaApp.instance.client.decideProposal(dto.id, status) }.getOrDefault(false)) state.value = null
            // Called whether or not the decision was accepted, so the caller's reload always
            // follows.
            callback()
        }
}

@Composable
fun WorkLabel(text: String) {
    // Semi-bold text in the titleSmall style, used as a heading.
    Text(text, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
}

/*
 * Shows a health timeline fetched with healthTimeline(30) and pushes phone measurements to the
 * server once the user allows it. The effect keyed on attempt loads the timeline. pull imports
 * HealthStore.read() and then bumps attempt so the timeline reloads. buildHealthItems turns the
 * four timeline lists into headed sections, and metricListRestart formats each row. twin casts a
 * shared singleton lambda to whatever slot type the call site expects.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import ru.pellezo.vega.net.HealthEventDto
import ru.pellezo.vega.net.HealthMeasureDto
import ru.pellezo.vega.net.HealthTimelineDto
import ru.pellezo.vega.net.LabResultDto
import ru.pellezo.vega.platform.HealthStore
import ru.pellezo.vega.ui.`ComposableSingletons$HealthScreenKt` as Twins

/**
 * Готовая composable-лямбда из Java-двойника экрана (`ComposableSingletons$…Kt`) в слот: свои
 * лямбды без захвата экраны не пишут, иначе kotlinc сделал бы второй класс того же имени.
 * Приведение без проверки арности: Kotlin сверил бы её по первому Function-интерфейсу обёртки,
 * а обёртки синглтонов — сразу Function2 и Function3.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> twin(lambda: Any): T = lambda as T

/**
 * Здоровье: лента за месяц (замеры, вне нормы, анализы, события) и перенос замеров телефона на
 * сервер, когда пользователь это разрешил.
 */
@Composable
fun HealthScreen() {
    val scope = rememberCoroutineScope()
    var timeline by remember { mutableStateOf<HealthTimelineDto?>(null) }
    var failed by remember { mutableStateOf<String?>(null) }
    var attempt by remember { mutableStateOf(0) }
    // The flag starts from HealthStore.allowed and is mirrored locally, so the screen switches as
    // soon as the button sets both.
    var allowed by remember { mutableStateOf(HealthStore.allowed) }

    LaunchedEffect(attempt) {
        // Clearing failed first hides the old error during a retry. Because timeline is set only
        // on success, a failed reload keeps the previous timeline below the error.
        failed = null
        runCatching { VegaApp.instance.client.healthTimeline(30) }
            .onSuccess { timeline = it }
            .onFailure { failed = it.message ?: "не удалось загрузить" }
    }
    // Замеры телефона уходят на сервер, затем лента перечитывается; отказ остаётся на экране.
    val pull: () -> Unit = {
        scope.launch {
            // A failed import sets failed but leaves attempt alone, so nothing is reloaded. A
            // success bumps attempt, and that reload also clears any earlier error.
            runCatching { VegaApp.instance.client.importHealth(HealthStore.read()) }
                .onSuccess { attempt++ }
                .onFailure { failed = it.message ?: "замеры не ушли" }
        }
    }

    Scaffold(topBar = twin(Twins.lambda_2)) { pad ->
        LazyColumn(
            Modifier.fillMaxSize().padding(pad),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            item {
                if (!allowed) {
                    Column {
                        Text("Замеры с телефона: вес, пульс, давление, сон")
                        // Granting permission stores the flag, updates local state and runs the
                        // first import right away.
                        Button(onClick = { HealthStore.allowed = true; allowed = true; pull() }, content = twin(Twins.lambda_10))
                    }
                } else {
                    TextButton(onClick = pull, content = twin(Twins.lambda_11))
                }
            }
            // The error item sits above the timeline. Its retry only reloads the timeline and does
            // not import again.
            failed?.let { why ->
                item {
                    Column {
                        Text("Лента не загрузилась: $why", color = MaterialTheme.colorScheme.error)
                        TextButton(onClick = { attempt++ }, content = twin(Twins.lambda_9))
                    }
                }
            }
            // This order must match the destructuring in buildHealthItems: measures, out of range,
            // labs, events.
            timeline?.let { t -> buildHealthItems(arrayListOf(t.measures, t.outOfRange, t.labs, t.events), this) }
        }
    }
}

/** Разделы ленты (ScopeDispatch 4): parts — замеры, вне нормы, анализы, события. */
fun buildHealthItems(parts: ArrayList<*>, scope: LazyListScope): Any = with(scope) {
    // Each element is cast to List. Fewer than four elements throw when destructured, and any
    // fifth element is ignored.
    val (measures, outOfRange, labs, events) = parts.map { it as List<*> }
    // An empty list drops its whole section, including the header and the item after it.
    if (measures.isNotEmpty()) {
        item(content = twin(Twins.lambda_3))
        items(measures.size) { i -> metricListRestart(measures, i) }
        item(content = twin(Twins.lambda_4))
    }
    if (outOfRange.isNotEmpty()) {
        item(content = twin(Twins.lambda_5))
        items(outOfRange.size) { i -> metricListRestart(outOfRange, i) }
        item(content = twin(Twins.lambda_6))
    }
    if (labs.isNotEmpty()) {
        // The header takes its date from the last element of labs, so the order the server sends
        // decides the date shown.
        item { SectionLabel("Анализы от " + (labs.last() as LabResultDto).date) }
        items(labs.size) { i -> metricListRestart(labs, i) }
        item(content = twin(Twins.lambda_7))
    }
    if (events.isNotEmpty()) {
        item(content = twin(Twins.lambda_8))
        items(events.size) { i -> metricListRestart(events, i) }
    }
}

/** Строка ленты items[index] (ComposableListDispatch 2 зовёт её же). */
@Composable
fun metricListRestart(items: List<*>, index: Int): Any {
    // The row format depends on the element's type, with toString as the fallback. num turns 72.0
    // into 72, keeps 5.5 and shows null as —. A lab with only refHigh 5.5 ends with «(норма
    // —–5.5)».
    val line = when (val x = items[index]) {
        is HealthMeasureDto -> "${x.date}  ${x.kind}: ${num(x.value)} ${x.unit}"
        is LabResultDto -> "${x.date}  ${x.name}: ${num(x.value)} ${x.unit}" +
            if (x.refLow != null || x.refHigh != null) "  (норма ${num(x.refLow)}–${num(x.refHigh)})" else ""
        is HealthEventDto -> "${x.date}  ${x.text}"
        else -> x.toString()
    }
    // trim removes the trailing space left when unit is empty.
    Text(line.trim(), style = MaterialTheme.typography.bodyMedium)
    return Unit
}

@Composable
fun SectionLabel(text: String) {
    Text(text, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
}

/** Число без хвоста «.0»; нет числа — прочерк. */
private fun num(v: Double?): String = v?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() } ?: "—"

package ru.pellezo.vega.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.MyMessageDto

// Постоянные лямбды экрана — Java-синглтоны ComposableSingletons$CleanupScreenKt.
private val K = `ComposableSingletons$CleanupScreenKt`.INSTANCE

/**
 * Убрать свои сообщения из чата Max: найти их, отметить, проверить пробным ходом и удалить
 * после подтверждения.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CleanupScreen(onBack: () -> Unit) {
    val client = VegaApp.instance.client
    val scope = rememberCoroutineScope()
    var chat by remember { mutableStateOf("") }
    val found = remember { mutableStateOf<List<MyMessageDto>>(emptyList()) }
    val picked = remember { mutableStateListOf<Int>() }
    var result by remember { mutableStateOf<String?>(null) }
    var confirm by remember { mutableStateOf(false) }

    // Пробный ход (really = false) только перечисляет; настоящий удаляет и ищет заново.
    fun cleanup(really: Boolean) = scope.launch {
        val r = client.cleanupDo(chat.trim(), picked.toList(), really)
        result = when {
            r == null -> "Не получилось"
            r.пробный -> "Удалю ${r.удалю.size}: ${r.detail}"
            else -> "Удалено ${r.удалено.size}: ${r.detail}"
        }
        if (r != null && !r.пробный) { picked.clear(); found.value = client.cleanupScan(chat.trim(), 200) }
    }

    Scaffold(topBar = {
        TopAppBar(title = twin(K.`getLambda_1$app_release`()), navigationIcon = {
            IconButton(onClick = onBack, content = twin(K.`getLambda_2$app_release`()))
        })
    }) { pad ->
        Column(Modifier.fillMaxSize().padding(pad).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(chat, { chat = it }, Modifier.fillMaxWidth(), singleLine = true,
                label = twin(K.`getLambda_3$app_release`()))
            Button(onClick = {
                scope.launch { picked.clear(); result = null; found.value = client.cleanupScan(chat.trim(), 200) }
            }, enabled = chat.isNotBlank()) { Text(if (found.value.isEmpty()) "Найти мои сообщения" else "Найти снова (${found.value.size})") }
            LazyColumn(Modifier.weight(1f)) { `CleanupScreenKt$CleanupScreen$2`.buildItems(found, picked, this) }
            result?.let { Text(it) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { cleanup(false) }, enabled = picked.isNotEmpty()) { Text("Проверить (${picked.size})") }
                Button(onClick = { confirm = true }, enabled = picked.isNotEmpty()) { Text("Удалить (${picked.size})") }
            }
        }
        if (confirm) AlertDialog(
            onDismissRequest = { confirm = false },
            confirmButton = { TextButton(onClick = { confirm = false; cleanup(true) }, content = twin(K.`getLambda_4$app_release`())) },
            dismissButton = { TextButton(onClick = { confirm = false }, content = twin(K.`getLambda_5$app_release`())) },
            text = twin(K.`getLambda_6$app_release`()),
        )
    }
}

/** Содержимое списка экрана (DispatchingFunction1 1): свои сообщения, касание отмечает или снимает отметку. */
object `CleanupScreenKt$CleanupScreen$2` {
    @JvmStatic
    fun buildItems(found: MutableState<List<MyMessageDto>>, picked: SnapshotStateList<Int>, scope: LazyListScope): Any {
        scope.items(found.value) { m ->
            Row(Modifier.fillMaxWidth().clickable { if (m.номер in picked) picked.remove(m.номер) else picked.add(m.номер) },
                verticalAlignment = Alignment.CenterVertically) {
                Checkbox(m.номер in picked, onCheckedChange = null)
                Text("${m.время.take(16)} ${m.текст}", maxLines = 2)
            }
        }
        return Unit
    }
}

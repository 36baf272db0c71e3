/*
 * Shows every connection in one scrolling list: computers, messenger connectors, mail and calendar
 * connectors, Max accounts and links to other routes. The connector list starts from a fresh cache
 * if there is one. A single effect keyed on attempt then reloads connectors, computers and Max
 * accounts. A successful pause, resume or account add bumps attempt so everything is fetched
 * again, while a failure only shows a snackbar. Rows navigate by passing route strings such as
 * computers, link/max or cleanup to onOpen.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.clickable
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
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.ComputerDto
import ru.pellezo.vega.net.ConnectorDto
import ru.pellezo.vega.net.MaxAccountDto

// Постоянные (ничего не захватывающие) лямбды экрана — Java-синглтоны ComposableSingletons$ConnectorsScreenKt.
private val S = `ComposableSingletons$ConnectorsScreenKt`.INSTANCE

/** Мессенджеры, которые подключаются отсюда: канал → название. */
private val MESSENGERS = listOf("max" to "Max", "whatsapp" to "WhatsApp", "telegram_mt" to "Telegram")

/** Начальное состояние списка коннекторов: свежий кэш или null (SupplierDispatch 3). */
fun initialConnectorState(): MutableState<List<ConnectorDto>?> = mutableStateOf(ScreenCache.connectorsIfFresh())

/**
 * Подключения: компьютеры, мессенджеры (пауза, привязка), почта и календарь, аккаунты Max,
 * МояШкола и ход разбора переписки. [onOpen] открывает маршрут навигации.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConnectorsScreen(onBack: () -> Unit, onOpen: (String) -> Unit) {
    val client = VegaApp.instance.client
    val scope = rememberCoroutineScope()
    val snack = remember { SnackbarHostState() }
    // Created once per composition. A cached list shows at once; otherwise the value stays null
    // until the first load, and the body treats null as an empty list.
    val connectors = remember { initialConnectorState() }
    var computers by remember { mutableStateOf<List<ComputerDto>>(emptyList()) }
    var accounts by remember { mutableStateOf<List<MaxAccountDto>>(emptyList()) }
    var newAccount by remember { mutableStateOf("") }
    // attempt is never displayed. It only serves as the effect key, so each increment restarts the
    // whole load.
    var attempt by remember { mutableStateOf(0) }

    // Пауза и возобновление — один вызов; после него список берётся заново.
    val pause: (ConnectorDto) -> Unit = { c ->
        scope.launch { if (client.pauseConnector(c.channel, !c.paused)) attempt++ else snack.showSnackbar("Не получилось") }
    }

    // Runs on entry and again whenever attempt changes. A key change cancels a load that is still
    // running.
    LaunchedEffect(attempt) {
        // Свежий кэш показывается сразу; с сервера список берётся всё равно и кладётся в кэш.
        val list = client.connectors()
        // The cache is written before the state, so a later initialConnectorState can start from
        // this list. The three requests run one after another, so a slow connectors call delays
        // computers and accounts.
        ScreenCache.putConnectors(list)
        connectors.value = list
        computers = client.computers()
        accounts = client.maxAccounts()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = twin(S.`getLambda_1$app_release`()),
                navigationIcon = { IconButton(onClick = onBack, content = twin(S.`getLambda_2$app_release`())) },
            )
        },
        snackbarHost = { SnackbarHost(snack) },
    ) { pad ->
        val all = connectors.value.orEmpty()
        // Channels mail and calendar form the mail group. Every other channel, including ones
        // absent from MESSENGERS, falls into chats. partition keeps the server order within each
        // group.
        val (mail, chats) = all.partition { it.channel == "mail" || it.channel == "calendar" }
        LazyColumn(
            Modifier.fillMaxSize().padding(pad),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item(content = twin(S.`getLambda_3$app_release`()))
            // The placeholder shows while computers is empty, which includes the time before the
            // first load finishes.
            if (computers.isEmpty()) item(content = twin(S.`getLambda_4$app_release`()))
            // Every computer line opens the same computers route; editing happens only there.
            items(computers) { c -> Text("${c.host}: ${c.files} файлов", Modifier.fillMaxWidth().clickable { onOpen("computers") }) }
            item {
                OutlinedButton(onClick = { onOpen("computers") }, content = twin(S.`getLambda_8$app_release`()))
            }

            item(content = twin(S.`getLambda_5$app_release`()))
            // pause sends !paused for the channel. On success it bumps attempt so the list
            // reloads; on failure it shows «Не получилось» and leaves the row unchanged.
            items(chats) { c -> ConnectorRow(c) { pause(c) } }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One button per MESSENGERS pair, in list order. Each opens link/ followed by
                    // its channel, so the Telegram button opens link/telegram_mt.
                    for ((channel, title) in MESSENGERS) OutlinedButton(onClick = { onOpen("link/$channel") }) { Text("+ $title") }
                }
            }

            item(content = twin(S.`getLambda_6$app_release`()))
            items(mail) { c -> ConnectorRow(c) { pause(c) } }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { onOpen("link/mail") }, content = twin(S.`getLambda_9$app_release`()))
                    OutlinedButton(onClick = { onOpen("link/calendar") }, content = twin(S.`getLambda_11$app_release`()))
                }
            }

            item {
                // The theme colour's raw ULong bits are reinterpreted as a Long and rebuilt with
                // toULong in sectionTitleRestart, so the colour arrives unchanged.
                sectionTitleRestart("Аккаунты Max", MaterialTheme.colorScheme.primary.value.toLong(), 0)
                // Connected accounts get the suffix «— на связи»; other accounts show only their
                // title.
                for (a in accounts) Text(if (a.connected) "${a.title} — на связи" else a.title)
            }
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(newAccount, { newAccount = it }, Modifier.weight(1f), label = twin(S.`getLambda_10$app_release`()))
                    // The trimmed text is sent as both account and title. On success the field is
                    // cleared and attempt reloads the accounts. On failure the text stays for
                    // another try and «Не добавился» is shown.
                    TextButton(
                        onClick = {
                            scope.launch {
                                // Название аккаунта — он сам; после добавления список берётся заново.
                                if (client.maxAccountAdd(newAccount.trim(), newAccount.trim())) { newAccount = ""; attempt++ }
                                else snack.showSnackbar("Не добавился")
                            }
                        },
                        enabled = newAccount.isNotBlank(),
                        content = twin(S.`getLambda_12$app_release`()),
                    )
                }
            }
            item { TextButton(onClick = { onOpen("cleanup") }, content = twin(S.`getLambda_13$app_release`())) }

            item(content = twin(S.`getLambda_7$app_release`()))
            item { LinkRow("МояШкола", "дневник и расписание") { onOpen("myschool") } }
            item { LinkRow("Разбор переписки", "сколько сообщений уже прочитано") { onOpen("onboarding") } }
        }
    }
}

/** Коннектор: название, плашка состояния, подсказка, пауза/возобновление. */
@Composable
private fun ConnectorRow(c: ConnectorDto, onPause: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // With an account the title reads as title · account; when account is null only
                // the title is shown.
                Text(c.account?.let { "${c.title} · $it" } ?: c.title, fontWeight = FontWeight.SemiBold)
                // Paused is checked first, so a paused connector shows grey «на паузе» even when
                // its state is connected. Only connected and linked count as on line; any other
                // state string is shown as is, in orange.
                val (label, color) = when {
                    c.paused -> "на паузе" to Color(0xFF9E9E9E)
                    c.state == "connected" || c.state == "linked" -> "на связи" to Color(0xFF2E7D32)
                    else -> c.state to Color(0xFFE65100)
                }
                // The colour travels as its raw bits in a Long, the same packing
                // sectionTitleRestart uses.
                statusBadgeRestart(label, color.value.toLong(), 0)
                c.hint?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            // Only the label depends on paused. The toggle and reload happen in the caller's pause
            // lambda.
            TextButton(onClick = onPause) { Text(if (c.paused) "Продолжить" else "Пауза") }
        }
    }
}

/** Строка-ссылка на другой экран. */
@Composable
private fun LinkRow(title: String, hint: String, onClick: () -> Unit) {
    // clickable comes before padding, so the vertical padding is inside the touch area.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Text(hint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** Заголовок группы (зовут Java-синглтоны экрана); [top] — отступ сверху в dp. */
@Composable
@JvmName("_access\$GroupTitle_ziNgDLE")
internal fun GroupTitle(text: String, top: Float) {
    // top is turned into dp here, so a value of 12 gives a 12 dp gap above the header.
    Text(text, Modifier.padding(top = top.dp), fontSize = 12.sp, fontWeight = FontWeight.Bold,
        color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** Плашка состояния; цвет — упакованный Color (ComposableLambdaDispatch 1 перезапускает её так же). */
@Composable
fun statusBadgeRestart(text: String, color: Long, changed: Int): Any =
    Text(text, color = Color(color.toULong()), style = MaterialTheme.typography.labelMedium)

/** Заголовок раздела внутри группы; цвет — упакованный Color (ComposableLambdaDispatch 2). */
@Composable
fun sectionTitleRestart(text: String, color: Long, changed: Int): Any =
    Text(text, Modifier.padding(top = 12.dp), color = Color(color.toULong()), style = MaterialTheme.typography.titleSmall)

/*
 * Loads incoming mail and lets the user tag each letter as important or junk. The effect asks the
 * client for messages("mail", 60), drops those whose direction is "out" and stores the rest. It
 * then picks a spinner, an error with a retry button, or the list. MailScreen creates the mail
 * state, the `marked` map, the coroutine scope and the snackbar host, and hands all of them to
 * buildMailList. That function renders each letter through MailRow, records a tap in `marked`,
 * sends it to the server and removes it again if sending fails.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.MessageDto

/**
 * Входящая почта: список писем, каждое можно отметить важным или ненужным.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MailScreen(onBack: () -> Unit) {
    // Tied to this composition, so a mark request still running when the screen leaves composition
    // is cancelled with it.
    val scope = rememberCoroutineScope()
    val snack = remember { SnackbarHostState() }
    // The state object itself is kept, not only the delegate below, because buildMailList reads it
    // through `.value` outside this function.
    val mailsState = remember { mutableStateOf<List<MessageDto>>(emptyList()) }
    var mails by mailsState
    // It starts as true, so the very first frame already shows the spinner, before the effect has
    // run.
    var loading by remember { mutableStateOf(true) }
    var failed by remember { mutableStateOf<String?>(null) }
    // Only the retry button changes it. Each increment is a new key for the effect below.
    var attempt by remember { mutableStateOf(0) }
    /** Отметки писем по id, чтобы они не пропадали при перерисовке. */
    val marked = remember { mutableStateMapOf<String, String>() }

    // Повторная попытка переcоздаёт сам эффект, а не его условие.
    LaunchedEffect(attempt) {
        // Both flags are reset first, so a retry hides the old error. With the list still empty,
        // the spinner branch is chosen again.
        loading = true
        failed = null
        // Messages with a null direction are kept. On failure `mails` keeps its previous value and
        // `failed` takes the exception text, or the fallback when that text is null.
        runCatching { VegaApp.getInstance().client.messages("mail", 60).filter { m -> m.direction != "out" } }
            .onSuccess { mails = it }
            .onFailure { failed = it.message ?: "не удалось загрузить" }
        // Runs after either outcome, so the spinner never stays up once the call has returned.
        loading = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Почта") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Назад")
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snack) },
    ) { pad ->
        when {
            // The order of branches matters. Spinner and error appear only while there is nothing
            // to list, so letters that are already loaded stay visible whatever the flags hold.
            loading && mails.isEmpty() -> Column(
                Modifier
                    .fillMaxSize()
                    .padding(pad),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
            }

            // If loading ends with no error and zero letters, neither this branch nor the one
            // above matches. The list branch then shows only its hint item.
            failed != null && mails.isEmpty() -> Column(
                Modifier
                    .fillMaxSize()
                    .padding(pad)
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Письма не загрузились: $failed")
                Spacer(Modifier.height(8.dp))
                // Retry is offered only here, so the effect reruns only after a failure that left
                // the list empty.
                TextButton(onClick = { attempt++ }) { Text("Повторить") }
            }

            else -> LazyColumn(
                Modifier
                    .fillMaxSize()
                    .padding(pad),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) { `MailScreenKt$MailScreen$4`.buildMailList(mailsState, marked, scope, snack, this) }
        }
    }
}

/** Список писем (LazyScopeDispatch 1): отметка уходит на сервер, ответ — в снекбар. */
object `MailScreenKt$MailScreen$4` {
    /**
     * Every argument is a state holder owned by MailScreen. Reading `mails.value` here makes the
     * list follow later updates. The returned value is whatever the last `items` call yields.
     */
    @JvmStatic
    fun buildMailList(mails: MutableState<List<MessageDto>>, marked: SnapshotStateMap<String, String>, scope: CoroutineScope, snack: SnackbarHostState, list: LazyListScope): Any = with(list) {
                // Подсказка над письмами — тело из Java (ComposableSingletons$MailScreenKt$4).
                item(content = twin(`ComposableSingletons$MailScreenKt$4`.INSTANCE))

                // The mark is looked up by `m.id`, so two letters with the same id share one mark
                // and one pair of buttons.
                items(mails.value) { m ->
                    MailRow(
                        mail = m,
                        mark = marked[m.id],
                        onMark = { verdict ->
                            marked[m.id] = verdict
                            scope.launch {
                                // The verdict is already in `marked` when this starts. MailRow
                                // therefore swaps the buttons for the label at once, and a second
                                // tap cannot send the letter twice while the call runs.
                                runCatching {
                                    // The server gets only the first 150 characters. For example,
                                    // a 400-character text sends 150, a null text sends "", and a
                                    // null sender becomes "".
                                    VegaApp.getInstance().client.markMail(
                                        m.sender ?: "",
                                        (m.text ?: "").take(150),
                                        verdict,
                                    )
                                }
                                    .onSuccess {
                                        // Any verdict other than "important" gets the second
                                        // message; MailRow only ever sends "junk" otherwise.
                                        snack.showSnackbar(if (verdict == "important") "Про такие буду сообщать" else "Про такие больше не бужу")
                                    }
                                    .onFailure {
                                        // The mark is taken back, so the buttons return and the user can send it again.
                                        marked.remove(m.id)
                                        // This is called inside the launched coroutine, so the
                                        // suspending snackbar does not block the list.
                                        snack.showSnackbar("Не отправилось")
                                    }
                            }
                        },
                    )
                }
            }
}

/**
 * Holds no state of its own. Whether buttons or a label appear depends only on `mark`, which the
 * caller takes from its map.
 */
@Composable
private fun MailRow(mail: MessageDto, mark: String?, onMark: (String) -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            // A sender that is null or only whitespace, such as "  ", shows the placeholder.
            Text(
                mail.sender?.ifBlank { "без отправителя" } ?: "без отправителя",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(2.dp))
            // The preview keeps 180 characters, while markMail is sent only 150 of them.
            Text(
                (mail.text ?: "").take(180),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(6.dp))
            // Any non-null value other than "important" is shown with the junk label.
            if (mark != null) {
                Text(
                    when (mark) {
                        "important" -> "отмечено важным"
                        else -> "отмечено ненужным"
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            } else {
                // Кнопки отметки показываются, пока письмо не отмечено.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // These strings must match the ones compared in buildMailList and above, or
                    // the snackbar text and the label would disagree.
                    TextButton(onClick = { onMark("junk") }) {
                        Icon(Icons.Filled.ThumbDown, null)
                    }
                    TextButton(onClick = { onMark("important") }) {
                        Icon(Icons.Filled.ThumbUp, null)
                    }
                }
            }
        }
    }
}

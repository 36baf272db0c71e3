/*
 * Renders the chat as a lazy column of message bubbles above a composer row, both fed by
 * ChatViewModel. ChatScreen hands model.shown to buildMessageList, which composes one Bubble per
 * Message. The composer gets model.input, model.attachments and handlers passed as onInputChange,
 * onSend, onAttach and onRemoveAttachment. onItemsPicked reads and base64-encodes picked image
 * URIs, and onItemsSelected forwards only non-empty lists. Bubbles and suggestion chips fetch the
 * ViewModel again with viewModel(), and each menu keeps its open flag in a remembered
 * MutableState.
 */
package ru.pellezo.vega.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.net.CardDto
import ru.pellezo.vega.net.ImageAttachment

/**
 * Чат с Вегой.
 *
 * Раскладка:
 *  — лента пузырей (свои справа); в ответе — карточки из [[VEGA_CARDS]] и факты памяти,
 *    на которые он опёрся; повторяющиеся алерты схлопнуты
 *  — касание пузыря: меню «копировать / поделиться / удалить»; долгое нажатие копирует сразу
 *  — снизу поле ввода, скрепка (картинки из галереи) и отправка; касание картинки в ряду
 *    над полем убирает её
 *
 * Части, которые Java называет по именам (ChatViewModelCallback, ChatListCallback,
 * NestedActionDispatch, диспетчеры), — ниже, под теми же именами классов и методов.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(model: ChatViewModel = viewModel(), onOpen: (String) -> Unit = {}) {
    val list = rememberLazyListState()
    // count and the last text are the effect's keys: a new message or any change to the last one's
    // text restarts it, and the count > 0 guard keeps index -1 out of scrollToItem.
    val count = model.shown.value.size
    // Лента держится у последнего сообщения, в том числе пока ответ дописывается.
    LaunchedEffect(count, model.shown.value.lastOrNull()?.text) { if (count > 0) list.scrollToItem(count - 1) }
    Scaffold(
        // Заголовок — тело из Java (ComposableSingletons$ChatScreenKt$1).
        topBar = {
            TopAppBar(
                title = `ComposableSingletons$ChatScreenKt$1`.INSTANCE as @Composable () -> Unit,
                actions = { IconButton(onClick = { onOpen("attachments") }) { Icon(Icons.Default.Search, "Поиск по вложениям") } },
            )
        },
    ) { pad ->
        Column(Modifier.fillMaxSize().padding(pad)) {
            // weight(1f) gives the list all the height the composer row leaves, so the composer
            // stays pinned at the bottom.
            LazyColumn(
                Modifier.weight(1f).fillMaxWidth(),
                state = list,
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) { `ChatScreenKt$ChatScreen$8`.buildMessageList(model.shown, this) }
            // Composer holds no model reference: it gets the current text and images as values and
            // reports every edit through callbacks built on the same model.
            Composer(
                model.input, model.attachments,
                onInputChange = ChatViewModelCallback(model, 1),
                onSend = ChatViewModelCallback(model, 0),
                onAttach = ChatViewModelCallback(model, 2),
                onRemoveAttachment = ChatViewModelCallback(model, 3),
            )
        }
    }
}

/** Обработчики ленты и поля ввода экрана (ChatViewModelCallback, ScopeDispatch 1). */
object `ChatScreenKt$ChatScreen$8` {
    /**
     * Returns whatever send returns, typed as Any like every handler here.
     */
    @JvmStatic fun onSend(model: ChatViewModel, text: String): Any = model.send(text)
    /**
     * input is a plain model property; Unit is returned to fit the Any-returning shape.
     */
    @JvmStatic fun onInputChange(model: ChatViewModel, text: String): Any { model.input = text; return Unit }
    /**
     * Only ImageAttachment elements are added; anything else in the list is dropped silently.
     */
    @JvmStatic fun onAttach(model: ChatViewModel, items: List<*>): Any = model.attachments.addAll(items.filterIsInstance<ImageAttachment>())
    /**
     * index is the thumbnail's position; an index outside the list makes removeAt throw.
     */
    @JvmStatic fun onRemoveAttachment(model: ChatViewModel, index: Int): Any = model.attachments.removeAt(index)
    /**
     * The State's value is cast to a list and non-Message elements are skipped; message ids double
     * as item keys, so they must be unique.
     */
    @JvmStatic fun buildMessageList(shown: State<*>, scope: LazyListScope): Any =
        scope.items((shown.value as List<*>).filterIsInstance<Message>(), key = { it.id }) { Bubble(it) }
}

/** Закрытие меню пузыря (NestedActionDispatch 3). */
object `ChatScreenKt$ChatScreen$8$1$2` {
    @JvmStatic fun onDismiss(callback: () -> Unit): Any = callback()
}

@Composable
private fun Bubble(message: Message) {
    // viewModel() resolves against the current ViewModelStoreOwner, so delete reaches that owner's
    // ChatViewModel rather than a parameter.
    val model: ChatViewModel = viewModel()
    val clipboard = LocalClipboardManager.current
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val menu = remember { initialMenuState() as MutableState<Boolean> }
    // Own messages align right on an accent tint; all others align left on the sheet color.
    val mine = message.role == Role.USER
    Box(Modifier.fillMaxWidth(), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
        // Clip precedes background so the tint follows the 16dp corners, and taps precede padding
        // so touches on the padding count too.
        Column(
            Modifier.widthIn(max = 320.dp).clip(RoundedCornerShape(16.dp))
                .background(if (mine) ChatColors.ACCENT.copy(alpha = 0.12f) else ChatColors.SHEET)
                .taps(message, onTap = { menu.value = true }) {
                    // The long press copies with haptic feedback and a toast, skipping the menu
                    // that a short tap opens.
                    `ChatScreenKt$Bubble$1$1$1`.onLongPress(message, clipboard, haptic, context, it)
                }
                .padding(12.dp),
        ) {
            // Images, cards and facts render only when present; the text is always shown, even
            // when empty.
            if (message.images.isNotEmpty()) AttachmentRow(message.images)
            Text(message.text, color = ChatColors.TEXT)
            if (message.cards.isNotEmpty()) {
                // Cards scroll sideways within the bubble's 320dp maximum width.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { `ChatScreenKt$Bubble$1$2$1$9`.addMessageItems(message, this) }
            }
            if (message.facts.isNotEmpty()) SuggestionRow(message.facts)
            // Tapping outside the menu runs the dispatch with the close lambda, which only resets
            // the flag.
            DropdownMenu(menu.value, onDismissRequest = NestedActionDispatch({ menu.value = false }, 3)::invoke) {
                // Every item closes the menu before acting, so an action that throws still leaves
                // it closed.
                DropdownMenuItem(text = { Text("Копировать") }, onClick = NestedActionDispatch({
                    menu.value = false
                    clipboard.setText(AnnotatedString(message.text))
                }, 0)::invoke)
                DropdownMenuItem(text = { Text("Поделиться") }, onClick = NestedActionDispatch({
                    menu.value = false
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message.text)
                    // A null chooser title leaves the system default; only the bubble's plain text
                    // is shared.
                    context.startActivity(Intent.createChooser(send, null))
                }, 1)::invoke)
                DropdownMenuItem(text = { Text("Удалить") }, onClick = NestedActionDispatch({
                    menu.value = false
                    // Deletion goes through the model; the bubble leaves the list only when
                    // model.shown changes.
                    model.delete(message)
                }, 2)::invoke)
            }
        }
    }
}

/** Долгое нажатие на пузырь: текст в буфер обмена (LazyScopeDispatch 0). */
object `ChatScreenKt$Bubble$1$1$1` {
    @JvmStatic @JvmName("onLongPress")
    fun onLongPress(message: Message, clipboard: ClipboardManager, haptic: HapticFeedback, context: Context, offset: Offset?): Any {
        // Feedback fires first, then the copy; the return value is the Unit from Toast.show.
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        clipboard.setText(AnnotatedString(message.text))
        return Toast.makeText(context, "Скопировано", Toast.LENGTH_SHORT).show()
    }
}

/** Пункты меню пузыря (NestedActionDispatch 0–2): каждый выполняет своё действие. */
object `ChatScreenKt$Bubble$1$2` {
    /**
     * All three just run the lambda they get; what each item does is defined in Bubble.
     */
    @JvmStatic fun onCopyClick(callback: () -> Unit): Any = callback()
    @JvmStatic fun onShareClick(callback: () -> Unit): Any = callback()
    @JvmStatic fun onDeleteClick(callback: () -> Unit): Any = callback()
}

/** Карточки ответа в ряд (ScopeDispatch 0). */
object `ChatScreenKt$Bubble$1$2$1$9` {
    /**
     * Cards have no keys, so they are tracked by position.
     */
    @JvmStatic fun addMessageItems(message: Message, scope: LazyListScope): Any = scope.items(message.cards) { CardView(it) }
}

@Composable
private fun CardView(card: CardDto) {
    // The fixed 240dp width keeps cards with uneven content the same size in the row.
    Card(Modifier.width(240.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(card.title, fontWeight = FontWeight.Bold, color = ChatColors.TEXT)
            // Each optional field is hidden when blank, and the fields appear in this fixed order.
            if (card.priceLabel.isNotBlank()) Text(card.priceLabel, color = ChatColors.ACCENT)
            if (card.geo.isNotBlank()) Text(card.geo, color = ChatColors.MUTED, style = MaterialTheme.typography.bodySmall)
            // Tags keep this order with blanks dropped: area "120 м²", income "" and the rest
            // blank give one tag.
            val tags = listOf(card.area, card.pricePerM2, card.income, card.yieldPct, card.payback, card.tenants).filter { it.isNotBlank() }
            if (tags.isNotEmpty()) Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { tags.forEach { Tag(it, ChatColors.ACCENT) } }
            if (card.desc.isNotBlank()) Text(card.desc, style = MaterialTheme.typography.bodySmall)
            if (card.note.isNotBlank()) Text(card.note, color = ChatColors.MUTED, style = MaterialTheme.typography.bodySmall)
            // The label falls back to the raw url; nothing here makes the link clickable.
            if (card.url.isNotBlank()) Text(card.urlLabel.ifBlank { card.url }, color = ChatColors.ACCENT, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
private fun Tag(text: String, color: Color) {
    Text(
        text,
        Modifier.clip(RoundedCornerShape(8.dp)).background(color.copy(alpha = 0.12f)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall,
    )
}

/** Картинки, ушедшие с сообщением. */
@Composable
private fun AttachmentRow(items: List<ImageAttachment>) {
    // Indexes feed Thumb's labels, so the first image reads "Картинка 1".
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { items.forEachIndexed { i, a -> Thumb(a, i, Modifier) } }
}

/** Факты памяти под ответом; касание кладёт факт в поле ввода. */
@Composable
private fun SuggestionRow(items: List<String>) {
    val model: ChatViewModel = viewModel()
    LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // Tapping a chip replaces the whole input with that fact instead of appending it.
        items(items) { SuggestionChip(onClick = { model.input = it }, label = { Text(it, maxLines = 1) }) }
    }
}

@Composable
private fun Thumb(a: ImageAttachment, i: Int, modifier: Modifier) {
    // Both decodes are remembered per attachment, so recomposition does not repeat them.
    val bytes = remember(a) { Base64.decode(a.data, Base64.DEFAULT) }
    // decodeByteArray returns null for bytes it cannot read; the icon then takes the image's place
    // at the same 56dp size.
    val bitmap = remember(a) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap() }
    val label = "Картинка ${i + 1}"
    if (bitmap != null) Image(bitmap, label, modifier.size(56.dp).clip(RoundedCornerShape(8.dp)))
    else Icon(Icons.Outlined.Image, label, modifier.size(56.dp))
}

@Composable
private fun Composer(
    input: String,
    attachments: List<ImageAttachment>,
    onInputChange: (String) -> Any?,
    onSend: (String) -> Any?,
    onAttach: (List<*>) -> Any?,
    onRemoveAttachment: (Int) -> Any?,
) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val status = remember { initialTextState() as MutableState<String> }
    @Suppress("UNCHECKED_CAST")
    val expanded = remember { initialExpandedState() as MutableState<Boolean> }
    // Выбор картинок: результат идёт через onItemsPicked (чтение) и onItemsSelected (в модель).
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) {
        ChatListCallback(ChatListCallback(onAttach, 1), 0).invoke(it)
    }
    // Clears the status only when the menu opens, so an error stays visible after the menu closes.
    val clearStatus: (Boolean) -> Unit = { if (it) status.value = "" }
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        if (attachments.isNotEmpty()) {
            // The row appears only with attachments; each thumbnail removes itself when tapped.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) { `ChatScreenKt$Composer$3`.buildItems(attachments, onRemoveAttachment, this) }
        }
        if (status.value.isNotEmpty()) Text(status.value, color = ChatColors.MUTED, style = MaterialTheme.typography.bodySmall)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box {
                // Toggles the menu; opening it clears any earlier picker error.
                IconButton(onClick = { toggle(clearStatus, expanded, !expanded.value) }) { Icon(Icons.Filled.AttachFile, "Прикрепить") }
                DropdownMenu(expanded.value, onDismissRequest = { toggle(clearStatus, expanded, false) }) {
                    DropdownMenuItem(
                        text = { Text("Картинки из галереи") },
                        onClick = { `ChatScreenKt$Composer$3$2$2$5$3`.launchPicker(expanded, context, picker, status) },
                    )
                }
            }
            // Up to five visible lines; every keystroke goes to onInputChange, and the field shows
            // input as passed in.
            TextField(input, onInputChange::invoke, Modifier.weight(1f), placeholder = { Text("Сообщение") }, maxLines = 5)
            // Sends the text as it stands in this composition, even when blank; clearing is left
            // to the callback.
            IconButton(onClick = { onSend(input) }) { Icon(Icons.AutoMirrored.Filled.Send, "Отправить") }
        }
    }
}

/** Ряд прикреплённых картинок над полем ввода (DispatchingFunction1 0). */
object `ChatScreenKt$Composer$3` {
    /**
     * Attachments are filtered to images and numbered by position; tapping thumbnail i removes
     * index i, and keying taps on i restarts detection when the position changes.
     */
    @JvmStatic fun buildItems(attachments: List<*>, onRemove: (Int) -> Any?, scope: LazyListScope): Any =
        scope.itemsIndexed(attachments.filterIsInstance<ImageAttachment>()) { i, a ->
            Thumb(a, i, Modifier.taps(i, onTap = { `ChatScreenKt$Composer$3$2$2$1$1$1`.onTap({ onRemove(i) }, it) }))
        }
}

// Касание и долгое нажатие. pointerInput вынесен в свою функцию: его класс, сгенерированный
// внутри Bubble, занял бы имя обработчика ChatScreenKt$Bubble$1$1$1.
private fun Modifier.taps(key: Any, onTap: (Offset) -> Unit, onLongPress: ((Offset) -> Unit)? = null) =
    pointerInput(key) { detectTapGestures(onTap = onTap, onLongPress = onLongPress) }

/** Касание картинки над полем ввода (ScopeDispatch 2). */
object `ChatScreenKt$Composer$3$2$2$1$1$1` {
    /**
     * The offset is ignored; any tap runs the callback.
     */
    @JvmStatic @JvmName("onTap") fun onTap(callback: () -> Unit, offset: Offset?): Any = callback()
}

/** Пункт «Картинки из галереи» (ScreenActionThunk 1): закрывает меню и открывает выбор. */
object `ChatScreenKt$Composer$3$2$2$5$3` {
    @JvmStatic fun launchPicker(
        expanded: MutableState<Boolean>,
        context: Context,
        picker: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>,
        status: MutableState<String>,
    ): Any {
        // The menu closes before launching, so it is shut whether the picker opens or not.
        expanded.value = false
        return try {
            // Only images are offered; with no activity to handle the request, status holds the
            // message and a toast repeats it.
            picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } catch (e: ActivityNotFoundException) {
            status.value = "Не нашлось, чем выбрать картинки"
            Toast.makeText(context, status.value, Toast.LENGTH_SHORT).show()
        }
    }
}

/** Выбранные в галерее картинки (ChatListCallback 0): читает их и передаёт дальше. */
fun onItemsPicked(callback: (List<*>) -> Any?, uris: List<*>): Any? = callback(uris.filterIsInstance<Uri>().mapNotNull { uri ->
    val resolver = VegaApp.instance.contentResolver
    // URIs that cannot be opened are skipped; an unknown type becomes "image/jpeg", and the bytes
    // are read whole and base64-encoded without line breaks.
    resolver.openInputStream(uri)?.use {
        ImageAttachment(resolver.getType(uri) ?: "image/jpeg", Base64.encodeToString(it.readBytes(), Base64.NO_WRAP))
    }
})

/** Прочитанные картинки (ChatListCallback 1): в модель, если выбор не отменён. */
fun onItemsSelected(callback: (List<*>) -> Any?, items: List<*>): Any? = if (items.isNotEmpty()) callback(items) else Unit

/** Меню открыто/закрыто (DispatchingFunction1 2): состояние и обработчик вместе. */
fun toggle(handler: (Boolean) -> Unit, state: MutableState<Boolean>, value: Boolean): Any {
    // The state changes first, so the handler runs with the menu flag already set.
    state.value = value
    return handler(value)
}

/** Начальные состояния (SupplierDispatch 0–2): строка статуса, меню «прикрепить», меню пузыря. */
fun initialTextState(): Any = mutableStateOf("")
fun initialExpandedState(): Any = mutableStateOf(false)
fun initialMenuState(): Any = mutableStateOf(false)

// Перезапуски при рекомпозиции (ComposableLambdaDispatch 0, ComposableListDispatch 0–1): та же
// функция с теми же аргументами, со сброшенным признаком пропуска.
fun tagRestart(text: String, color: Long, changed: Int, composer: Composer, force: Int): Any =
    restart(composer, changed) { Tag(text, Color(color.toULong())) }

/**
 * The list is cast unchecked to images; the restart reruns AttachmentRow with the same arguments.
 */
@Suppress("UNCHECKED_CAST")
fun attachmentRowRestart(items: List<*>, changed: Int, composer: Composer, force: Int): Any =
    restart(composer, changed) { AttachmentRow(items as List<ImageAttachment>) }

@Suppress("UNCHECKED_CAST")
fun suggestionRowRestart(items: List<*>, changed: Int, composer: Composer, force: Int): Any =
    restart(composer, changed) { SuggestionRow(items as List<String>) }

/**
 * Calls body with the given composer and bit 0 of changed set: 0 becomes 1, 6 becomes 7.
 */
@Suppress("UNCHECKED_CAST")
private fun restart(composer: Composer, changed: Int, body: @Composable () -> Unit): Any =
    (body as (Composer, Int) -> Unit)(composer, changed or 1)

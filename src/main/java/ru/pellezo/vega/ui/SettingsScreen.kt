/*
 * Settings screen whose state lives in MutableState holders from the initial*State functions. A
 * LaunchedEffect fills them once from app.settings on entry, then asks the server for a version
 * manifest, which onManifestLoaded keeps in newer only when it is newer than the installed build.
 * Text edits stay local until the save button is pressed, while each switch saves at once. save
 * always writes all six values together from the current holders. A DisposableEffect watches
 * resumes and turns the notification switch off when the permission is missing. The update block
 * follows app.updater's state flow, the log export writes a logcat dump to the cache for sharing,
 * and the sign-out dialog calls onActionClick.
 */
package ru.pellezo.vega.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.Settings
import ru.pellezo.vega.update.AutoUpdateState
import ru.pellezo.vega.update.Updater
import ru.pellezo.vega.update.VersionManifest
import ru.pellezo.vega.ui.`ComposableSingletons$SettingsScreenKt` as Singletons

// Начальные состояния экрана (SupplierDispatch 4–12); настройки подгружает LaunchedEffect.
fun initialUrlState(): MutableState<String> = mutableStateOf("")
fun initialTokenState(): MutableState<String> = mutableStateOf("")
fun initialModelState(): MutableState<String> = mutableStateOf("")
fun initialThemeState(): MutableState<Boolean> = mutableStateOf(false)
fun initialVoiceState(): MutableState<Boolean> = mutableStateOf(false)
/**
 * Notifications start switched on, unlike the other switches, until the stored value replaces
 * them.
 */
fun initialNotifyState(): MutableState<Boolean> = mutableStateOf(true)
/** Открыт ли вопрос «выйти на всех устройствах». */
fun initialDialogState(): MutableState<Boolean> = mutableStateOf(false)
/** Идёт выгрузка журнала. */
fun initialExportState(): MutableState<Boolean> = mutableStateOf(false)
/** Выгруженный журнал. */
fun initialLogState(): MutableState<File?> = mutableStateOf(null)

/**
 * Обработчики экрана под именами, которые зовут LazyScopeDispatch, ScopeDispatch и ScreenActionThunk.
 * Тип `Any`, а не `Unit`: диспетчеры возвращают результат как Object, а `Unit` стал бы void.
 */
object `SettingsScreenKt$SettingsScreen$13` {
    /** Манифест с сервера: новее установленной версии — запоминаем и говорим об этом. */
    @JvmStatic
    fun onManifestLoaded(scope: CoroutineScope, state: MutableState<VersionManifest?>, app: VegaApp, snack: SnackbarHostState, m: VersionManifest): Any {
        // A fresh Updater is built from the app and its settings. A manifest that is not newer
        // returns Unit and leaves state alone, so newer stays null and nothing is announced.
        if (!Updater(app, app.settings).isNewer(m)) return Unit
        state.value = m
        // Returns the launched Job, so callers receive either Unit or a Job as Any.
        return scope.launch { snack.showSnackbar("Вышла версия ${m.versionName}") }
    }

    /** При каждом возвращении на экран: уведомления остаются включёнными, только пока система их разрешает. */
    @JvmStatic
    fun observeLifecycle(owner: LifecycleOwner, permissions: List<*>, context: Context, state: MutableState<Boolean>, scope: DisposableEffectScope): DisposableEffectResult {
        // Checked on every ON_RESUME, so returning from the system settings with the permission
        // revoked flips the switch off. One missing permission in the list is enough. Granting the
        // permission back never turns the switch on here, and the change stays in memory until
        // something calls save.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && permissions.any { ContextCompat.checkSelfPermission(context, it as String) != PackageManager.PERMISSION_GRANTED }) {
                state.value = false
            }
        }
        owner.lifecycle.addObserver(observer)
        // onDispose removes the same observer. When owner changes, DisposableEffect(owner)
        // disposes the old registration and registers on the new lifecycle.
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }

    /** Отдать файл (журнал) другому приложению. */
    @JvmStatic
    fun onFileChosen(app: VegaApp, file: File): Any {
        // The authority is packageName followed by ".fileprovider". FileProvider throws
        // IllegalArgumentException if the file lies outside the paths that provider exposes.
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
        // Only the read grant is added. The receiving app gets access through the content URI, not
        // the file path.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FLAG_ACTIVITY_NEW_TASK is needed because the chooser is started from the application
        // context rather than an activity.
        app.startActivity(Intent.createChooser(send, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }

    /** «Выйти везде»: сервер отзывает все токены, здесь токен забывается. */
    @JvmStatic
    fun onActionClick(scope: CoroutineScope, app: VegaApp, snack: SnackbarHostState, token: MutableState<String>): Any = scope.launch {
        // The server revocation comes first, and its result is kept only for the snackbar text.
        // The local logout and clearing of the token field happen whether or not the server
        // answered.
        val ok = app.client.logoutEverywhere()
        app.client.logout()
        token.value = ""
        snack.showSnackbar(if (ok) "Вышли на всех устройствах" else "Сервер не ответил: вышли только здесь")
    }
}

/**
 * Настройки: адрес сервера и токен, модель, тема, голос, уведомления; обновление приложения;
 * переходы к подключениям, почте и удалению аккаунта; журнал; выход на всех устройствах.
 * Постоянные подписи — готовые лямбды ComposableSingletons$SettingsScreenKt (Java).
 */
@Composable
fun SettingsScreen(onOpen: (String) -> Unit) {
    val app = VegaApp.instance
    val scope = rememberCoroutineScope()
    val snack = remember { SnackbarHostState() }
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val url = remember { initialUrlState() }
    val token = remember { initialTokenState() }
    val model = remember { initialModelState() }
    val theme = remember { initialThemeState() }
    val voice = remember { initialVoiceState() }
    val notify = remember { initialNotifyState() }
    val dialog = remember { initialDialogState() }
    val exporting = remember { initialExportState() }
    val log = remember { initialLogState() }
    /** Вышедшая версия новее установленной, если сервер её назвал. */
    val newer = remember { mutableStateOf<VersionManifest?>(null) }
    val upd by app.updater.state.collectAsState()

    // Keyed on Unit, so it runs once each time the screen enters composition. Any failure of
    // checkRemote is swallowed into null, and then no version message appears.
    LaunchedEffect(Unit) {
        val s = app.settings.current()
        url.value = s.apiUrl
        token.value = s.apiToken ?: ""
        model.value = s.model
        theme.value = s.darkTheme
        voice.value = s.voice
        notify.value = s.notify
        runCatching { Updater(app, app.settings).checkRemote() }.getOrNull()
            ?.let { `SettingsScreenKt$SettingsScreen$13`.onManifestLoaded(scope, newer, app, snack, it) }
    }
    DisposableEffect(owner) {
        // Only POST_NOTIFICATIONS is checked.
        `SettingsScreenKt$SettingsScreen$13`.observeLifecycle(owner, listOf(Manifest.permission.POST_NOTIFICATIONS), context, notify, this)
    }
    // Builds Settings from every holder: trimmed url and model, a trimmed token with blank turned
    // into null ("  " gives null), and the three switches. Because switches call this too,
    // toggling one also stores any unsaved text edits.
    val save: () -> Unit = {
        scope.launch {
            app.settings.save(Settings(url.value.trim(), token.value.trim().ifEmpty { null }, model.value.trim(), theme.value, voice.value, notify.value))
            snack.showSnackbar("Сохранено")
        }
    }

    Scaffold(
        topBar = twin(Singletons.lambda_2),
        snackbarHost = { SnackbarHost(snack) },
    ) { pad ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(pad)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Адрес сервера")
            OutlinedTextField(url.value, { url.value = it }, Modifier.fillMaxWidth(), singleLine = true)
            Text("Токен")
            OutlinedTextField(token.value, { token.value = it }, Modifier.fillMaxWidth(), singleLine = true)
            Text("Модель")
            OutlinedTextField(model.value, { model.value = it }, Modifier.fillMaxWidth(), singleLine = true)
            Button(onClick = save, content = twin(Singletons.lambda_10))
            SwitchRow("Тёмная тема", theme, save)
            SwitchRow("Голосовые ответы", voice, save)
            SwitchRow("Уведомления", notify, save)

            Text("Обновление", style = MaterialTheme.typography.titleMedium)
            // Downloading shows whole kilobytes through integer division: got 1536000 and total
            // 3072000 read "1500 из 3000 КБ". Idle shows nothing.
            when (val st = upd) {
                AutoUpdateState.Idle -> {}
                AutoUpdateState.Checking -> Text("Проверяю…")
                is AutoUpdateState.UpToDate -> Text("Стоит последняя версия ${st.version}")
                is AutoUpdateState.Downloading -> Text("Скачиваю ${st.version}: ${st.got / 1024} из ${st.total / 1024} КБ")
                is AutoUpdateState.Ready -> Text("Версия ${st.version} скачана")
                is AutoUpdateState.Failed -> Text("Не вышло: ${st.message}")
            }
            // A null changelog leaves the text after the colon empty.
            newer.value?.let { Text("Вышла ${it.versionName}: ${it.changelog.orEmpty()}") }
            // Both buttons call checkNow. Only the label differs after a failure.
            if (upd is AutoUpdateState.Failed) OutlinedButton(onClick = { app.updater.checkNow() }, content = twin(Singletons.lambda_14))
            else OutlinedButton(onClick = { app.updater.checkNow() }, content = twin(Singletons.lambda_12))
            // Ещё не скачана — качаем; скачана — ставим.
            if (newer.value != null || upd is AutoUpdateState.Ready) {
                Button(onClick = { if (!app.updater.installNow()) app.updater.checkNow() }, content = twin(Singletons.lambda_13))
            }

            OutlinedButton(onClick = { onOpen("connectors") }, Modifier.fillMaxWidth(), content = twin(Singletons.lambda_3))
            OutlinedButton(onClick = { onOpen("mail") }, Modifier.fillMaxWidth(), content = twin(Singletons.lambda_4))
            // These rows and the buttons above only pass a route string to onOpen. Where it leads
            // is decided by the caller.
            OpenRow("Здоровье") { onOpen("health") }
            OpenRow("Что поправить") { onOpen("improve") }
            OpenRow("Дела") { onOpen("work") }
            // exporting is set before the launch, so the button is disabled while the dump runs.
            OutlinedButton(
                onClick = {
                    exporting.value = true
                    scope.launch {
                        // The write runs on the IO dispatcher, and the result is assigned back in
                        // the screen's scope. Any exception gives null, which also hides the share
                        // row of an earlier export.
                        log.value = withContext(Dispatchers.IO) {
                            runCatching {
                                // Always the same path under cacheDir, so each export overwrites
                                // the previous log.
                                File(app.cacheDir, "log/vega.log").apply {
                                    // mkdirs creates the log folder when it is missing. Its false
                                    // result for an existing folder is ignored.
                                    parentFile!!.mkdirs()
                                    // logcat -d dumps the current buffer and exits, so readBytes
                                    // reaches the end of the stream.
                                    writeBytes(Runtime.getRuntime().exec(arrayOf("logcat", "-d")).inputStream.readBytes())
                                }
                            }.getOrNull()
                        }
                        exporting.value = false
                    }
                },
                Modifier.fillMaxWidth(),
                enabled = !exporting.value,
                content = twin(Singletons.lambda_11),
            )
            // The size is shown in whole kilobytes, so a 2047-byte log reads "1 КБ".
            log.value?.let { f ->
                Text("Журнал: ${f.name}, ${f.length() / 1024} КБ")
                // Sharing goes through onFileChosen with the application, not the activity
                // context.
                TextButton(onClick = { `SettingsScreenKt$SettingsScreen$13`.onFileChosen(app, f) }, content = twin(Singletons.lambda_5))
            }
            // Only opens the confirmation. The sign-out itself runs after the dialog is confirmed.
            OutlinedButton(onClick = { dialog.value = true }, Modifier.fillMaxWidth(), content = twin(Singletons.lambda_6))
            OutlinedButton(onClick = { onOpen("delete_account") }, Modifier.fillMaxWidth(), content = twin(Singletons.lambda_7))
        }
    }
    // Drawn outside the Scaffold while dialog.value is true. Confirming closes the dialog first
    // and then starts onActionClick; dismissing or tapping outside only closes it.
    if (dialog.value) {
        AlertDialog(
            onDismissRequest = { dialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    dialog.value = false
                    `SettingsScreenKt$SettingsScreen$13`.onActionClick(scope, app, snack, token)
                }, content = twin(Singletons.lambda_8))
            },
            dismissButton = { TextButton(onClick = { dialog.value = false }, content = twin(Singletons.lambda_9)) },
        )
    }
}

/**
 * A full-width outlined button showing a label and forwarding the tap.
 */
@Composable
private fun OpenRow(label: String, onClick: () -> Unit) =
    OutlinedButton(onClick = onClick, Modifier.fillMaxWidth()) { Text(label) }

@Composable
private fun SwitchRow(label: String, state: MutableState<Boolean>, save: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        // Writes the new value into the shared holder before save, so save reads the flipped
        // state.
        Switch(state.value, { state.value = it; save() })
    }
}

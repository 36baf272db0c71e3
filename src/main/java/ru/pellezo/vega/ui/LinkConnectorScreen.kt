/*
 * Builds the screen for linking one channel, chosen by the channel string. "mail" takes an address
 * and app password, "calendar" takes a link, and any other value is treated as a messenger linked
 * by QR code (except telegram_mt) or by phone. Every server call goes through the local run
 * helper, which holds busy for the call and writes the block's returned string into message at the
 * bottom. The phone path has two steps: linkByPhone turns waitingCode on when the server answers
 * "waiting_code", and submitLinkCode then sends the code, plus an optional password for
 * telegram_mt. WhatsApp instead fetches a pairing code, shows it, and offers to copy it and open
 * the app.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp

// Постоянные лямбды экрана — Java-синглтоны ComposableSingletons$LinkConnectorScreenKt.
private val L = `ComposableSingletons$LinkConnectorScreenKt`.INSTANCE

/**
 * Display names used in the title, the QR route and the messages. The forms fit the phrase
 * "Подключить …", which is why mail and calendar appear in the accusative case.
 */
private val TITLES = mapOf("max" to "Max", "whatsapp" to "WhatsApp", "telegram_mt" to "Telegram", "mail" to "почту", "calendar" to "календарь")

/**
 * Подключение канала [channel]: почта (адрес и пароль приложения), календарь (ссылка),
 * мессенджер по QR-коду ([onOpen] — маршрут навигации) или по телефону: код из СМС (и пароль
 * двухфакторки у Telegram), у WhatsApp — код пары.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LinkConnectorScreen(channel: String, onBack: () -> Unit, onOpen: (String) -> Unit) {
    val client = VegaApp.instance.client
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // An id missing from TITLES is shown as it stands, so channel "x" gives the title "Подключить
    // x".
    val title = TITLES[channel] ?: channel
    var login by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var url by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    var waitingCode by remember { mutableStateOf(false) }
    var pairing by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<String?>(null) }

    // Один запрос за раз; его итог (или null) — строка под формой.
    fun run(block: suspend () -> String?) {
        // Every button checks !busy, so a second tap is disabled while a block runs. A block
        // returning null clears any earlier message.
        scope.launch { busy = true; message = block(); busy = false }
    }

    Scaffold(topBar = {
        TopAppBar(title = { Text("Подключить $title") }, navigationIcon = {
            IconButton(onClick = onBack, content = twin(L.`getLambda_1$app_release`()))
        })
    }) { pad ->
        Column(
            Modifier.fillMaxSize().padding(pad).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            when (channel) {
                "mail" -> {
                    OutlinedTextField(login, { login = it }, Modifier.fillMaxWidth(), singleLine = true,
                        label = twin(L.`getLambda_2$app_release`()),
                        placeholder = twin(L.`getLambda_3$app_release`()))
                    // The password goes to connectMail exactly as typed, without trimming.
                    OutlinedTextField(password, { password = it }, Modifier.fillMaxWidth(), singleLine = true,
                        label = twin(L.`getLambda_4$app_release`()), visualTransformation = PasswordVisualTransformation())
                    // Почтовый сервис — домен адреса.
                    Button(onClick = {
                        run { if (client.connectMail(login.substringAfter('@').trim(), login.trim(), password)) "Почта подключена" else "Не подключилась: проверьте адрес и пароль приложения" }
                    }, enabled = !busy && login.isNotBlank() && password.isNotBlank()) { Text(if (busy) "…" else "Подключить") }
                }
                "calendar" -> {
                    OutlinedTextField(url, { url = it }, Modifier.fillMaxWidth(), singleLine = true,
                        label = twin(L.`getLambda_5$app_release`()),
                        placeholder = twin(L.`getLambda_6$app_release`()))
                    // The link is trimmed before sending, and connectCalendar's boolean picks one
                    // of two fixed messages.
                    Button(onClick = { run { if (client.connectCalendar(url.trim())) "Календарь подключён" else "Ссылка не принята" } },
                        enabled = !busy && url.isNotBlank()) { Text(if (busy) "…" else "Подключить") }
                }
                else -> {
                    // The QR option navigates to a route built from the channel and its title, for
                    // example "qr/whatsapp/WhatsApp". It stays visible in both phone steps, and
                    // telegram_mt never gets it.
                    if (channel != "telegram_mt") OutlinedButton(onClick = { onOpen("qr/$channel/$title") }) { Text("$title по QR-коду") }
                    // The phone step lasts until the server confirms a code was sent. WhatsApp
                    // never sets waitingCode, so it always stays in this step.
                    if (!waitingCode) {
                        OutlinedTextField(phone, { phone = it }, Modifier.fillMaxWidth(), singleLine = true,
                            label = twin(L.`getLambda_7$app_release`()),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
                        if (channel == "whatsapp") Button(onClick = {
                            run {
                                // Any exception from whatsappPairingCode becomes an empty code. An
                                // empty code selects the "Код не пришёл" message and keeps the
                                // pairing block below hidden. The phone is passed as typed,
                                // without trimming.
                                pairing = runCatching { client.whatsappPairingCode(phone) }.getOrDefault("")
                                if (pairing.isEmpty()) "Код не пришёл" else "WhatsApp → Связанные устройства → Привязка по номеру телефона: введите этот код"
                            }
                        }, enabled = !busy && phone.isNotBlank()) { Text(if (busy) "…" else "Получить код пары") }
                        else Button(onClick = {
                            run {
                                val r = client.linkByPhone(channel, phone.trim())
                                // Only the exact state "waiting_code" moves the form to the code
                                // step. Any other answer keeps the phone step and shows r.error,
                                // or the fallback text when that is null.
                                waitingCode = r.state == "waiting_code"
                                if (waitingCode) "Код отправлен на $phone" else r.error ?: "Не получилось"
                            }
                        }, enabled = !busy && phone.isNotBlank()) { Text(if (busy) "…" else "Получить код") }
                    } else {
                        OutlinedTextField(code, { code = it }, Modifier.fillMaxWidth(), singleLine = true,
                            label = twin(L.`getLambda_9$app_release`()),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                        // The password field appears only for telegram_mt. It reuses the same
                        // password state as the mail form.
                        if (channel == "telegram_mt") OutlinedTextField(password, { password = it }, Modifier.fillMaxWidth(), singleLine = true,
                            label = twin(L.`getLambda_10$app_release`()), visualTransformation = PasswordVisualTransformation())
                        Button(onClick = {
                            run {
                                // A blank password is sent as null, so "  " becomes null and "abc"
                                // is sent as it stands. The code is trimmed.
                                val r = client.submitLinkCode(channel, code.trim(), password.ifBlank { null })
                                // Only state "linked" counts as success. Otherwise the form stays
                                // in the code step, so the user can correct the code and press
                                // again.
                                if (r.state == "linked") "$title подключён" else r.error ?: "Код не принят"
                            }
                        }, enabled = !busy && code.isNotBlank()) { Text(if (busy) "…" else "Подтвердить") }
                        // Returns to the phone step, clearing the code and message. The phone
                        // number and password are kept.
                        TextButton(onClick = { waitingCode = false; code = ""; message = null },
                            content = twin(L.`getLambda_11$app_release`()))
                    }
                    // The pairing code is shown large. Its button copies the code to the clipboard
                    // and starts WhatsApp only when the package manager returns a launch intent
                    // for it; with no intent, only the copy happens.
                    if (pairing.isNotEmpty()) {
                        Text(pairing, style = MaterialTheme.typography.headlineMedium)
                        Button(onClick = {
                            clipboard.setText(AnnotatedString(pairing))
                            context.packageManager.getLaunchIntentForPackage("com.whatsapp")?.let { context.startActivity(it) }
                        }, content = twin(L.`getLambda_8$app_release`()))
                    }
                }
            }
            // The result of the last run, shown below whichever form is active.
            message?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}

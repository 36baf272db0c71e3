/*
 * Compose screen that links the app to the МояШкола system through a Госуслуги sign-in, either by
 * scanning a QR code or by login and password, with a confirmation code step when the server asks
 * for one. All screen state lives in remembered MutableState holders inside MySchoolScreen and is
 * passed into the private top-level handlers. Each handler sets busy, launches a coroutine on the
 * screen's scope, calls the app client and writes the result back into that state. A
 * LaunchedEffect keyed on a counter queries connection status on entry and again whenever a
 * "Проверить" button bumps the counter. Once connected, a single card replaces the whole sign-in
 * form.
 */
package ru.pellezo.vega.ui

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MySchoolScreen(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Holds "qr" or "password". The chips compare against these exact strings, and the sign-in
    // body branches on them.
    val way = remember { mutableStateOf("qr") }
    // Server-reported stage. "code" reveals the confirmation field, "ready" means connected, and
    // the handlers write "error" when no reply arrives. It starts empty, so neither of the first
    // two applies.
    val stage = remember { mutableStateOf("") }
    val connected = remember { mutableStateOf(false) }
    val detail = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    // Kept apart from busy so the spinner label can tell a status check from a submission.
    val checking = remember { mutableStateOf(false) }
    // Base64 image data of the sign-in code. Null means nothing has been requested yet or the last
    // request failed.
    val qr = remember { mutableStateOf<String?>(null) }
    val login = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    // Only its changing value matters: it is the LaunchedEffect key, so each increment restarts
    // the status query, and the initial 0 gives one query on entering the screen.
    val check = remember { mutableStateOf(0) }

    // Re-queried every time the check counter is bumped.
    LaunchedEffect(check.value) {
        // Any exception from the client is swallowed by runCatching, leaving connected and stage
        // as they were. A blank detail does not overwrite an earlier message, and a disconnected
        // reply never resets stage.
        checking.value = true
        runCatching {
            VegaApp.getInstance().client.mySchoolStatus()
        }.onSuccess { dto ->
            connected.value = dto.connected
            if (dto.detail.isNotBlank()) {
                detail.value = dto.detail
            }
            if (dto.connected) {
                stage.value = "ready"
            }
        }
        checking.value = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("МояШкола") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Назад") }
                },
            )
        },
    ) { pad ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // While connected, re-checking is the only action left. It can flip connected back to
            // false and bring the sign-in form back.
            if (connected.value) {
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(14.dp)) {
                        Text("Вход есть", fontWeight = FontWeight.SemiBold)
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            "Теперь могу заходить в систему и проверять, что из поручений уже сделано.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        TextButton(onClick = { check.value++ }) { Text("Проверить") }
                    }
                }
            } else {
                Text(
                    "Вход через Госуслуги. Выбери, как удобнее.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )

                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(
                        selected = way.value == "qr",
                        onClick = { selectQrWay(way, qr) },
                        label = { Text("QR-код") },
                    )
                    FilterChip(
                        selected = way.value == "password",
                        onClick = { selectPasswordWay(way) },
                        label = { Text("Логин и пароль") },
                    )
                }

                if (way.value == "qr") {
                    Button(
                        onClick = { requestQrCode(scope, busy, qr, detail) },
                        enabled = !busy.value,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(if (qr.value == null) "Показать QR" else "Обновить QR")
                    }
                    val qrData = qr.value
                    if (qrData != null) {
                        // A Base64 failure becomes null through runCatching, and BitmapFactory
                        // returns null for bytes that are not an image. In both cases nothing is
                        // drawn, the "Проверить" button included, and no message is shown.
                        val bytes = runCatching { Base64.decode(qrData, Base64.DEFAULT) }.getOrNull()
                        val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                        if (bitmap != null) {
                            Image(
                                bitmap = bitmap.asImageBitmap(),
                                contentDescription = "Код для входа",
                                modifier = Modifier.fillMaxWidth(),
                            )
                            Text(
                                "Наведи приложение Госуслуг на код и подтверди вход. " +
                                    "Потом нажми «Проверить».",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            TextButton(onClick = { check.value++ }) { Text("Проверить") }
                        }
                    }
                } else {
                    OutlinedTextField(
                        value = login.value,
                        onValueChange = { login.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Логин") },
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = password.value,
                        onValueChange = { password.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Пароль") },
                        visualTransformation = PasswordVisualTransformation(),
                        singleLine = true,
                    )
                    Button(
                        onClick = { submitLogin(scope, busy, login, password, stage, detail, connected) },
                        enabled = !busy.value && login.value.isNotBlank() && password.value.isNotBlank(),
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text("Войти") }
                }

                // Shown whenever the last login or code reply reported "code", whichever way is
                // currently selected.
                if (stage.value == "code") {
                    OutlinedTextField(
                        value = code.value,
                        onValueChange = { code.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Код подтверждения") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                    Button(
                        onClick = { submitCode(scope, busy, code, stage, detail, connected) },
                        enabled = !busy.value && code.value.length >= 4,
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text("Подтвердить") }
                }

                // Both flags can be true at once, and then the status-check label wins.
                if (busy.value || checking.value) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp))
                        Text(
                            if (checking.value) "Проверяю вход…" else "Отправляю…",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }

                if (detail.value.isNotBlank()) {
                    Text(
                        detail.value,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/**
 * Resets the QR state along with the chosen way. It does not touch stage or detail.
 */
private fun selectQrWay(
    way: MutableState<String>,
    qr: MutableState<String?>,
) {
    way.value = "qr"
    qr.value = null
}

private fun selectPasswordWay(way: MutableState<String>) {
    way.value = "password"
}

/**
 * The argument passed to the client is qr.value != null. After a fresh start or a failed request
 * it is false, and once a code is shown, pressing "Обновить QR" sends true.
 */
private fun requestQrCode(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    qr: MutableState<String?>,
    detail: MutableState<String>,
) {
    // Set synchronously before the launch, so the button is disabled at once and a double tap
    // cannot start two requests.
    busy.value = true
    scope.launch {
        // Any failure stores null, which hides the image and makes the next request a first one
        // again.
        qr.value = runCatching {
            VegaApp.getInstance().client.mySchoolQr(qr.value != null)
        }.getOrNull()
        busy.value = false
        // On success detail is not cleared, so an earlier message stays under the new code.
        if (qr.value == null) {
            detail.value = "QR не пришёл, попробуй ещё"
        }
    }
}

/**
 * Sends the trimmed login and the raw password. A reply's stage and detail are copied as they are,
 * even a blank detail. If the call throws, stage becomes "error" with a fallback message. For
 * example, a reply with stage "code" reveals the confirmation field, while only "ready" sets
 * connected.
 */
private fun submitLogin(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    login: MutableState<String>,
    password: MutableState<String>,
    stage: MutableState<String>,
    detail: MutableState<String>,
    connected: MutableState<Boolean>,
) {
    busy.value = true
    scope.launch {
        val dto = runCatching {
            VegaApp.getInstance().client.mySchoolLogin(login.value.trim(), password.value)
        }.getOrNull()
        busy.value = false
        stage.value = dto?.stage ?: "error"
        detail.value = dto?.detail ?: "сервер не ответил"
        if (stage.value == "ready") {
            // Setting connected swaps the whole form for the connected card on the next
            // recomposition. stage is already "ready" by then.
            connected.value = true
        }
    }
}

/**
 * Same reply mapping as submitLogin, applied to the trimmed confirmation code. The entered code is
 * kept after the call, so a rejected code can be edited and sent again.
 */
private fun submitCode(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    code: MutableState<String>,
    stage: MutableState<String>,
    detail: MutableState<String>,
    connected: MutableState<Boolean>,
) {
    busy.value = true
    scope.launch {
        val dto = runCatching {
            VegaApp.getInstance().client.mySchoolCode(code.value.trim())
        }.getOrNull()
        busy.value = false
        // If the call fails, stage becomes "error" and the code field disappears, since it only
        // shows for stage "code". A new login is then needed before another code can be entered.
        stage.value = dto?.stage ?: "error"
        detail.value = dto?.detail ?: "сервер не ответил"
        if (stage.value == "ready") {
            // Any other reported stage leaves connected unchanged. A later status check can still
            // set it.
            connected.value = true
        }
    }
}

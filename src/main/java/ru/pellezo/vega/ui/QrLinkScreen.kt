/*
 * Shows a screen that asks the shared client for a base64-encoded code image for the given
 * channel, decodes it and displays it with instructions for that channel. Two effects run side by
 * side. One fetches the code whenever the attempt counter changes. The other polls the connector
 * list and calls onLinked once this channel reports the state "linked". The refresh button only
 * bumps the counter, so every fetch goes through the first effect, and the UI reads loading, qr
 * and error to choose between a spinner, the image or a message.
 */
package ru.pellezo.vega.ui

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.pellezo.vega.VegaApp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QrLinkScreen(channel: String, title: String, onBack: () -> Unit, onLinked: () -> Unit) {
    // These three values survive recomposition and are written only by refresh, which keeps the
    // spinner, image and message consistent with the latest fetch.
    val qr = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val attempt = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // Setting loading first disables the refresh button and swaps in the spinner until connectQr
    // returns. A null code leaves qr null and fills error, so the else branch below shows the
    // message.
    suspend fun refresh() {
        loading.value = true
        error.value = null
        val code = VegaApp.instance.client.connectQr(channel)
        qr.value = code
        loading.value = false
        if (code == null) {
            error.value = "Код пока не готов — страница ещё открывается. Попробуйте обновить через несколько секунд."
        }
    }
    // Re-requests the code each time the attempt counter changes
    LaunchedEffect(attempt.intValue) { refresh() }
    // Polls the connectors every 10 s for up to 5 minutes until this channel is linked
    LaunchedEffect(Unit) {
        // The deadline is fixed once because this effect is keyed on Unit. With a 10 000 ms delay
        // before each check, 300 000 ms allows about 30 checks.
        val deadline = System.currentTimeMillis() + 5 * 60_000L
        while (System.currentTimeMillis() < deadline) {
            delay(10_000)
            // A failed request counts as not linked, so polling continues. A channel missing from
            // the list yields null, which also compares false.
            val linked = runCatching {
                VegaApp.instance.client.connectors().firstOrNull { it.channel == channel }?.state == "linked"
            }.getOrDefault(false)
            if (linked) {
                // The break stops polling after the callback runs. Leaving composition would also
                // cancel the loop.
                onLinked()
                break
            }
        }
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Подключить $title") }, navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.Outlined.ArrowBack, "Назад") }
        })
    }) { pad ->
        Column(
            Modifier.fillMaxSize().padding(pad).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any channel other than "max" gets the WhatsApp instructions.
            val channelHint = if (channel == "max") {
                "Откройте Max на телефоне → Настройки → Устройства → Подключить устройство и наведите камеру на этот код."
            } else {
                "Откройте WhatsApp → Настройки → Связанные устройства → Привязка устройства и наведите камеру на этот код."
            }
            Text(channelHint, style = MaterialTheme.typography.bodyLarge)
            Box(Modifier.fillMaxWidth().height(320.dp), contentAlignment = Alignment.Center) {
                when {
                    // Loading is checked first, so an older qr value is hidden while a new one is
                    // fetched.
                    loading.value -> CircularProgressIndicator()
                    qr.value != null -> {
                        // Keying on qr.value repeats the decode only when the string changes. Bad
                        // base64 or unreadable image bytes give a null bitmap and the fallback
                        // text.
                        val bitmap = remember(qr.value) {
                            runCatching {
                                val bytes = Base64.decode(qr.value, Base64.DEFAULT)
                                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            }.getOrNull()
                        }
                        if (bitmap != null) Image(
                            bitmap.asImageBitmap(),
                            "Код для входа",
                            Modifier.size(300.dp)
                        )
                        else Text("Код пришёл, но не читается")
                    }
                    else -> Text(error.value ?: "Кода нет", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyLarge)
                }
            }
            Button(
                onClick = {
                    scope.launch {
                        // Changing the counter restarts the first LaunchedEffect, which cancels
                        // any refresh still running and starts a new one.
                        attempt.intValue += 1
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !loading.value
            ) { Text("Обновить") }
            Spacer(Modifier.height(4.dp))
            // The promise that the screen closes itself depends on the polling effect calling
            // onLinked within its five-minute window.
            Text(
                "Код живёт пару минут. Как только телефон его считает, этот экран закроется сам.",
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

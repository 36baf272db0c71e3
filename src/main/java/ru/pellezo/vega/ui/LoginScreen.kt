/*
 * Signs the user in in two steps. First the email goes to requestLoginCode, and a true result
 * flips sent, which swaps the email field for a code field. Then verifyLoginCode exchanges the
 * address and code for a token, which is written into the settings before onLoggedIn runs. One
 * button drives both steps, chosen by sent, and busy disables it while a request is running. The
 * "other address" button returns to the first step with the email kept for editing.
 */
package ru.pellezo.vega.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.ui.`ComposableSingletons$LoginScreenKt` as Singletons

/**
 * Вход по коду из письма: адрес почты, затем код; токен уходит в настройки.
 * Подписи полей и «Другой адрес» — готовые лямбды ComposableSingletons$LoginScreenKt (Java).
 */
@Composable
fun LoginScreen(onLoggedIn: () -> Unit) {
    val scope = rememberCoroutineScope()
    val app = VegaApp.instance
    // Prefilled from savedEmail when the client has one; otherwise it starts empty.
    var email by remember { mutableStateOf(app.client.savedEmail ?: "") }
    var code by remember { mutableStateOf("") }
    /** Код отправлен: теперь ждём его из письма. */
    var sent by remember { mutableStateOf(false) }
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    Scaffold { pad ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(pad)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("Вход в Вегу", style = MaterialTheme.typography.headlineSmall)
            if (!sent) {
                OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), singleLine = true,
                    label = twin(Singletons.lambda_1))
            } else {
                // Shows the address as typed. The trimmed form is what gets sent.
                Text("Код отправлен на $email")
                OutlinedTextField(code, { code = it }, Modifier.fillMaxWidth(), singleLine = true,
                    label = twin(Singletons.lambda_2))
            }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = {
                    busy = true
                    error = null
                    scope.launch {
                        // sent takes the request's result directly, so a failed request leaves the
                        // form on the email step with an error. The error was cleared before the
                        // launch, so an old message never sits beside a new attempt.
                        if (!sent) {
                            sent = app.client.requestLoginCode(email.trim())
                            if (!sent) error = "Код не отправлен: проверьте адрес"
                        } else {
                            // Неверный код: поле с ним остаётся, чтобы поправить.
                            val token = app.client.verifyLoginCode(email.trim(), code.trim())
                            if (token == null) error = "Код не подошёл"
                            else {
                                // copy replaces only apiToken and keeps every other stored
                                // setting. The save completes before onLoggedIn is called.
                                app.settings.save(app.settings.current().copy(apiToken = token))
                                // Переход — на главном потоке, где бы ни продолжилась корутина после запроса.
                                withContext(Dispatchers.Main) { onLoggedIn() }
                            }
                        }
                        // Runs after either branch, including after onLoggedIn has returned on a
                        // successful sign-in.
                        busy = false
                    }
                },
                enabled = !busy,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(if (sent) "Войти" else "Получить код") }
            if (sent) {
                // Back to the email step: code and error are cleared, and the email stays as it
                // was.
                TextButton(onClick = { sent = false; code = ""; error = null },
                    content = twin(Singletons.lambda_3))
            }
        }
    }
}

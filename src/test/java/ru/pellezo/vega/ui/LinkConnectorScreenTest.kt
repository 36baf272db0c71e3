/*
 * Exercises LinkConnectorScreen for the max, whatsapp and mail channels against the inherited stub
 * server, using the inherited field, click and until helpers. Each test opens the screen for one
 * channel, fills labelled fields, presses the action button and waits for the confirmation text.
 * Where a connector is created, the test then checks the record the server kept.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkConnectorScreenTest : ConnectorsTestBase() {
    /**
     * onBack and onOpen do nothing, so the screen stays in place and only its own text changes are
     * observed.
     */
    private fun open(channel: String) = open { LinkConnectorScreen(channel, onBack = {}, onOpen = {}) }

    @Test fun maxByPhoneAndCodeRefusesWrongCode() {
        open("max")
        field("Номер телефона").performTextInput("+79990001122")
        click("Получить код")
        until("Код отправлен")
        val code = server.lastCode("+79990001122")!!
        // Picks a code that always differs from the issued one: if the stub issued 000000 the test
        // types 111111, otherwise it types 000000.
        field("Код").performTextInput(if (code == "000000") "111111" else "000000")
        click("Подтвердить")
        until("код не принят")
        // Replacement clears the rejected code. Appending with performTextInput would leave twelve
        // digits in the field.
        field("Код").performTextReplacement(code)
        click("Подтвердить")
        until("Max подключён")
        assertEquals("linked", server.connectors.single { it["channel"] == "max" }["state"])
    }

    @Test fun whatsappPairingCodeIsShown() {
        open("whatsapp")
        field("Номер телефона").performTextInput("+7 999 000-11-22")
        click("Получить код пары")
        until("Связанные устройства")
        // The pairing code comes from the only connector's hint, with the «код пары » prefix
        // removed, and the screen must show that same code.
        val code = (server.connectors.single()["hint"] as String).removePrefix("код пары ")
        until(code)
    }

    @Test fun mailAccountIsAdded() {
        open("mail")
        field("Адрес почты").performTextInput("me@yandex.ru")
        field("Пароль приложения").performTextInput("app-pass")
        click("Подключить")
        until("Почта подключена")
        // The mail connector must record the typed address as its account.
        assertEquals("me@yandex.ru", server.connectors.single { it["channel"] == "mail" }["account"])
    }
}

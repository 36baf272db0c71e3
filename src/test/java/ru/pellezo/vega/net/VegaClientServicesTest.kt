/*
 * Drives the client's connector and service calls against the stub server: QR and phone linking,
 * pairing codes, mail and calendar accounts, messages, school login, onboarding progress,
 * computers and files, documents and media, and cleanup of your own messages. Codes the stub sends
 * by text are read back with server.lastCode, so linking tests run without a real phone. After
 * badToken, each call shows its own way of refusing: an empty list, null, or a thrown code read
 * through apiError.
 */
package ru.pellezo.vega.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VegaClientServicesTest : VegaClientTestBase() {

    /**
     * Decodes the base64 text and takes bytes 1 to 3, which in a PNG image are the letters PNG
     * that follow the first signature byte.
     */
    private fun png(b64: String?) = java.util.Base64.getDecoder().decode(b64).copyOfRange(1, 4).decodeToString()

    @Test fun qrConnectsAndConnectorsPauseResume() {
        // connectQr returns base64 PNG data for a supported channel and null for an unknown one.
        assertEquals("PNG", png(go { connectQr("max") }))
        assertNull(go { connectQr("icq") })
        assertEquals(listOf("max" to "linked"), go { connectors() }.map { it.channel to it.state })
        // pauseConnector returns true and sets the paused flag in either direction, but returns
        // false for a channel that has no connector.
        assertTrue(go { pauseConnector("max", true) })
        assertTrue(go { connectors() }.single().paused)
        assertTrue(go { pauseConnector("max", false) })
        assertFalse(go { connectors() }.single().paused)
        assertFalse(go { pauseConnector("telegram_mt", true) })
        badToken()
        // Under a rejected token, connectors is expected to give an empty list rather than throw.
        assertEquals(emptyList<ConnectorDto>(), go { connectors() })
    }

    @Test fun phoneLinkTakesTheTextedCode() {
        assertEquals("waiting_code", go { linkByPhone("max", "+79001234567") }.state)
        // A wrong code leaves the link unfinished and returns the server's error text; only the
        // code the stub sent to that phone links it.
        assertEquals("код не принят", go { submitLinkCode("max", "1", null) }.error)
        assertEquals("linked", go { submitLinkCode("max", server.lastCode("+79001234567")!!, null) }.state)
        assertEquals("waiting_code", go { linkByPhone("telegram_mt", "+79007654321") }.state)
        // The second channel is given a password next to the code and still ends up linked.
        assertEquals("linked", go { submitLinkCode("telegram_mt", server.lastCode("+79007654321")!!, "пароль") }.state)
        // An unknown channel or an empty phone both give state error rather than an exception.
        assertEquals("error", go { linkByPhone("icq", "1") }.state)
        assertEquals("error", go { linkByPhone("max", "") }.state)
        assertEquals(setOf("max", "telegram_mt"), go { connectors() }.filter { it.state == "linked" }.map { it.channel }.toSet())
    }

    @Test fun whatsappPairingCode() {
        // A usable number yields a code of two groups of four word characters joined by a hyphen,
        // and text that is not a number yields an empty string.
        assertTrue(Regex("\\w{4}-\\w{4}").matches(go { whatsappPairingCode("+7 900 123") }))
        assertEquals("", go { whatsappPairingCode("нет") })
    }

    @Test fun mailAndCalendarAccountsBecomeConnectors() {
        // connectMail refuses an empty password with false, and connectCalendar refuses text that
        // is not a link.
        assertTrue(go { connectMail("yandex", "me@ya.ru", "пароль") })
        assertFalse(go { connectMail("yandex", "me@ya.ru", "") })
        assertTrue(go { connectCalendar("https://cal.example/ical") })
        assertFalse(go { connectCalendar("не ссылка") })
        // Each accepted account appears as a connector whose account field holds the address or
        // link, in the order they were connected.
        assertEquals(listOf("mail" to "me@ya.ru", "calendar" to "https://cal.example/ical"), go { connectors() }.map { it.channel to it.account })
    }

    @Test fun maxAccountsAddAndList() {
        assertTrue(go { maxAccountAdd("+7900", "Рабочий") })
        // An empty account is refused with false.
        assertFalse(go { maxAccountAdd("", "пусто") })
        assertEquals(listOf("+7900" to "Рабочий"), go { maxAccounts() }.map { it.account to it.title })
        badToken()
        assertEquals(emptyList<MaxAccountDto>(), go { maxAccounts() })
    }

    @Test fun messagesByChannelAndMailMarks() {
        server.feed("messages", mapOf("channel" to "mail", "sender" to "shop@x", "text" to "скидки"))
        server.feed("messages", mapOf("channel" to "max", "text" to "привет"))
        // Filtering by channel keeps only the mail message, and passing null returns both
        // messages.
        assertEquals(listOf("shop@x"), go { messages("mail", 10) }.map { it.sender })
        assertEquals(2, go { messages(null, 10) }.size)
        assertTrue(go { markMail("shop@x", "скидки", "junk") })
        // markMail returns false when the mark is empty.
        assertFalse(go { markMail("shop@x", "скидки", "") })
        badToken()
        assertEquals(401, apiError { messages("mail", 10) })
    }

    @Test fun mySchoolLoginCodeQrStatus() {
        // Login moves to stage code; a wrong code is refused with 400, and the code sent under the
        // login name makes the account connected with stage ready.
        assertEquals("code", go { mySchoolLogin("ivan", "пароль") }.stage)
        assertEquals(400, apiError { mySchoolCode("0") })
        val dto = go { mySchoolCode(server.lastCode("ivan")!!) }
        assertTrue(dto.connected && dto.stage == "ready")
        assertEquals("PNG", png(go { mySchoolQr(true) }))
        assertTrue(go { mySchoolStatus() }.connected)
        assertEquals(400, apiError { mySchoolLogin("", "") })
        badToken()
        // Under a rejected token, mySchoolQr gives null while mySchoolStatus throws 401.
        assertNull(go { mySchoolQr(false) })
        assertEquals(401, apiError { mySchoolStatus() })
    }

    @Test fun onboardingProgressAdvances() {
        go { connectMail("yandex", "me@ya.ru", "пароль") }
        // Three mail messages fed after the account is connected make messagesTotal 3.
        repeat(3) { server.feed("messages", mapOf("channel" to "mail", "chat_title" to "Входящие")) }
        val p1 = go { onboardingProgress() }!!
        val p2 = go { onboardingProgress() }!!
        assertEquals(3, p1.messagesTotal)
        // Two reads in a row are expected to show a rising percent while the single channel is
        // still indexing.
        assertTrue(p2.percent > p1.percent)
        assertEquals("indexing", p1.channels.single().state)
        badToken()
        // A rejected token turns progress into null.
        assertNull(go { onboardingProgress() })
    }

    @Test fun computersFoldersAndFileSearch() {
        server.feed("files", mapOf("host" to "pc1", "path" to "/home/a/отчёт.pdf", "name" to "отчёт.pdf", "size" to 2_000_000_000))
        // Sizes are reported in gigabytes, so 2_000_000_000 bytes become 2.0.
        assertEquals(listOf("pc1" to 2.0), go { computers() }.map { it.host to it.gigabytes })
        assertTrue(go { pcFoldersSet("pc1", listOf("/home/a")) })
        // An empty host is refused with false.
        assertFalse(go { pcFoldersSet("", listOf("/x")) })
        assertEquals(listOf("/home/a"), go { pcFolders("pc1") })
        assertEquals(listOf("/home/a/отчёт.pdf"), go { searchFiles("отчёт", "pc1") }.map { it.path })
        // Search is limited to the given host, so pc2, which has no files, finds nothing.
        assertEquals(emptyList<PcFileDto>(), go { searchFiles("отчёт", "pc2") })
        badToken()
        assertEquals(emptyList<ComputerDto>(), go { computers() })
        assertEquals(emptyList<String>(), go { pcFolders("pc1") })
        // computers, pcFolders and searchFiles all return empty lists under a rejected token.
        assertEquals(emptyList<PcFileDto>(), go { searchFiles("отчёт") })
    }

    @Test fun documentsAndKnownMedia() {
        server.feed("documents", mapOf("filename" to "договор.pdf", "chat" to "Юрист", "caption" to "аренда"))
        server.feed("media", mapOf("kind" to "photo", "text" to "кот"))
        // The query matches the caption and the result is filtered by chat name, so a different
        // chat name finds nothing.
        assertEquals(listOf("договор.pdf"), go { searchDocuments("аренда", "Юрист") }.map { it.filename })
        assertEquals(emptyList<FoundDocDto>(), go { searchDocuments("аренда", "Другой") })
        assertEquals(listOf("photo"), go { knownMedia(5) }.map { it.kind })
        badToken()
        assertEquals(emptyList<FoundDocDto>(), go { searchDocuments("аренда") })
        // searchDocuments comes back empty when the token is rejected, while knownMedia throws
        // 401.
        assertEquals(401, apiError { knownMedia(5) })
    }

    @Test fun cleanupScansThenDeletesOwnMessages() {
        // Both messages are outgoing in the same chat, so the scan numbers them 1 and 2 in the
        // order they were fed.
        for (t in listOf("раз", "два")) server.feed("messages", mapOf("channel" to "max", "chat_title" to "Семья", "direction" to "out", "text" to t))
        assertEquals(listOf(1 to "раз", 2 to "два"), go { cleanupScan("Семья", 10) }.map { it.номер to it.текст })
        // With false as the last argument the call is a dry run: message 1 is listed in удалю and
        // nothing is removed, whereas true lists it in удалено.
        val dry = go { cleanupDo("Семья", listOf(1), false) }!!
        assertTrue(dry.пробный && dry.удалю.single().текст == "раз")
        assertEquals("раз", go { cleanupDo("Семья", listOf(1), true) }!!.удалено.single().текст)
        // After the real delete, only два is left in the scan.
        assertEquals(listOf("два"), go { cleanupScan("Семья", 10) }.map { it.текст })
        // An empty chat name gives an empty scan and a null cleanupDo result.
        assertEquals(emptyList<MyMessageDto>(), go { cleanupScan("", 10) })
        assertNull(go { cleanupDo("", listOf(1), true) })
    }
}

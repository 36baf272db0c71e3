/*
 * Checks the cleanup screen on a stub chat holding three outgoing messages and one incoming one.
 * Two outgoing messages are found, picked and deleted after confirmation, and the stub must then
 * keep only the incoming message and the outgoing one left unpicked.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanupScreenTest : ConnectorsTestBase() {
    @Test fun twoOwnMessagesAreDeleted() {
        for ((text, dir) in listOf("раз" to "out", "привет" to "in", "два" to "out", "три" to "out"))
            server.feed("messages", mapOf("channel" to "max", "chat_title" to "Семья", "direction" to dir, "text" to text))
        open { CleanupScreen(onBack = {}) }
        field("Чат (короткое имя)").performTextInput("Семья")
        click("Найти мои сообщения")
        until("три")
        click("раз", substring = true)
        click("два", substring = true)
        // The delete button shows how many messages are picked, and the second Удалить click
        // confirms.
        click("Удалить (2)")
        click("Удалить")
        until("Удалено 2")
        assertEquals(listOf("привет", "три"), server.messages.map { it["text"] })
    }
}

/*
 * Checks the computers screen. A host known from a file fed to the stub is listed, its folders are
 * saved from a multi-line field, and a file search finds the path that was fed in.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComputersScreenTest : ConnectorsTestBase() {
    @Test fun hostFoldersAreSetAndFileFound() {
        server.feed("files", mapOf("host" to "desk", "path" to "/home/u/docs/report.pdf", "name" to "report.pdf", "size" to 1000))
        open { ComputersScreen(onBack = {}) }
        until("desk")
        val fields = compose.onAllNodes(hasSetTextAction())
        // Each line in the first text field is one folder, so two lines store two folders.
        fields[0].performTextInput("/home/u/docs\n/home/u/photo")
        click("Сохранить папки")
        until("Сохранено")
        // The stub's folders map is read while holding the server's lock.
        assertEquals(listOf("/home/u/docs", "/home/u/photo"), synchronized(server) { server.folders["desk"] })
        // Поиск ниже карточек: до него список прокручивается.
        fields[1].performScrollTo().performTextInput("report")
        compose.onNode(hasText("Искать")).performScrollTo().performClick()
        // Search results show as host: path.
        until("desk: /home/u/docs/report.pdf")
    }
}

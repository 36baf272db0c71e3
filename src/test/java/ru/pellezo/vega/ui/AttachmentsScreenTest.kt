/*
 * Checks that the attachments screen finds stub documents by a word. Two documents are fed to the
 * stub, акт is typed and submitted with the keyboard action, and only the matching file name may
 * appear.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pellezo.vega.net.VegaClientTestBase

@RunWith(RobolectricTestRunner::class)
class AttachmentsScreenTest : VegaClientTestBase() {
    @get:Rule val compose = createComposeRule()

    @Test
    fun documentFoundByAWord() {
        server.feed("documents", mapOf("filename" to "Акт сверки.pdf", "chat" to "Бухгалтерия"))
        server.feed("documents", mapOf("filename" to "Договор аренды.pdf", "chat" to "Дом"))
        compose.setContent { AttachmentsScreen(onBack = {}) }
        // The search box is found as the screen's editable node by its set-text action.
        compose.onNode(hasSetTextAction()).performTextInput("акт")
        compose.onNode(hasSetTextAction()).performImeAction()
        // Results come over the network, so the test waits up to 5000 ms; the lowercase query акт
        // is expected to match Акт in the file name.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Акт сверки.pdf").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Договор аренды.pdf").assertDoesNotExist()
    }
}

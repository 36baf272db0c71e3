/*
 * Drives ImproveScreen against the client test base: it types a request into the only text field,
 * sends it, accepts it with «Взять в работу», and then confirms through the client that the stored
 * improvement is accepted.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pellezo.vega.net.VegaClientTestBase

@RunWith(RobolectricTestRunner::class)
class ImproveScreenTest : VegaClientTestBase() {
    @get:Rule val compose = createComposeRule()

    @Test
    fun sentImprovementIsTakenIntoWork() {
        compose.setContent { ImproveScreen(onBack = {}) }
        compose.onNode(hasSetTextAction()).performTextInput("Показывай вес за год")
        compose.onNodeWithText("Отправить").performClick()
        // Waiting for the accept button also shows that the send went through, and the card must
        // still carry the typed text.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Взять в работу").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Показывай вес за год").assertExists()
        compose.onNodeWithText("Взять в работу").performClick()
        // Rereads the improvements through the client until there is exactly one with status
        // "accepted". An empty or longer list makes single() throw, which fails the test at once
        // rather than waiting.
        compose.waitUntil(5000) { go { improvements() }.single().status == "accepted" }
    }
}

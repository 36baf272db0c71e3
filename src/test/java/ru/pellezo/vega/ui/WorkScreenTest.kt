/*
 * Runs WorkScreen under Robolectric against the fake server from VegaClientTestBase. Two proposals
 * are fed; the first is accepted through its Делаем button and the other is declined through Не
 * делаем. The test ends once the server's proposals read accepted, then rejected, in the order
 * fed.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pellezo.vega.net.VegaClientTestBase

@RunWith(RobolectricTestRunner::class)
class WorkScreenTest : VegaClientTestBase() {
    @get:Rule val compose = createComposeRule()

    @Test
    fun oneProposalAcceptedAnotherDeclined() {
        server.feed("proposals", mapOf("what" to "Оплатить интернет", "when" to "завтра"))
        server.feed("proposals", mapOf("what" to "Купить шины"))
        compose.setContent { WorkScreen(onBack = {}) }
        val accept = { compose.onAllNodesWithText("Делаем") }
        compose.waitUntil(5000) { accept().fetchSemanticsNodes().size == 2 }
        accept()[0].performClick()
        // Waiting until only one Делаем is left matters, because onNodeWithText below fails unless
        // exactly one Не делаем node is shown.
        compose.waitUntil(5000) { accept().fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("Не делаем").performClick()
        compose.waitUntil(5000) { go { proposals() }.map { it.status } == listOf("accepted", "rejected") }
    }
}

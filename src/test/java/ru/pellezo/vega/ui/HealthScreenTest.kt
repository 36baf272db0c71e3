/*
 * Checks that phone measurements reach the health timeline once access is granted. Two readings go
 * into the shared HealthStore before the screen is composed, the «Разрешить» button is pressed,
 * and both must then show as kind, colon, value and unit.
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
import ru.pellezo.vega.platform.HealthStore

@RunWith(RobolectricTestRunner::class)
class HealthScreenTest : VegaClientTestBase() {
    @get:Rule val compose = createComposeRule()

    @Test
    fun allowedPhoneMeasurementsGoToTheTimeline() {
        HealthStore.measurements += listOf(
            mapOf("kind" to "вес", "value" to 72.5, "unit" to "кг"),
            mapOf("kind" to "пульс", "value" to 64, "unit" to "уд/мин"),
        )
        compose.setContent { HealthScreen() }
        compose.onNodeWithText("Разрешить").performClick()
        // Polls for up to 5000 ms instead of asserting at once, so the row may appear some time
        // after the click. The substring match lets the row carry other text around «вес: 72.5
        // кг». The second reading is checked only after the first is visible.
        compose.waitUntil(5000) { compose.onAllNodesWithText("вес: 72.5 кг", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("пульс: 64 уд/мин", substring = true).assertExists()
    }
}

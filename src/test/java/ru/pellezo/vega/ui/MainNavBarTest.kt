package ru.pellezo.vega.ui

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pellezo.vega.MainActivity

@RunWith(RobolectricTestRunner::class)
class MainNavBarTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    @Test
    fun startShowsFiveTabsAndSwitchesOnlyToAnotherTab() {
        tab("Чат").assertIsSelected()
        listOf("Календарь", "Клод", "Память", "Настройки").forEach { tab(it).assertIsNotSelected() }

        // The current tab: no navigation, the selection stays.
        tab("Чат").performClick()
        compose.waitForIdle()
        tab("Чат").assertIsSelected()

        // Another tab navigates to its route and takes the selection.
        tab("Память").performClick()
        compose.waitForIdle()
        tab("Память").assertIsSelected()
        tab("Чат").assertIsNotSelected()
    }
}

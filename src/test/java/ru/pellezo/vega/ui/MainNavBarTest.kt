/*
 * Checks MainActivity's bottom bar when a token is already saved. «Чат» starts selected and the
 * other four tabs are not. Clicking the current tab keeps the selection. Clicking another tab
 * moves the selection to it.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pellezo.vega.MainActivity
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.Settings

@RunWith(RobolectricTestRunner::class)
class MainNavBarTest {
    // Вход уже был: с токеном MainActivity открывается на вкладках, а не на входе.
    init { runBlocking { ApplicationProvider.getApplicationContext<VegaApp>().settings.save(Settings(apiToken = "t")) } }

    /**
     * The rule launches MainActivity when it starts, which is after the constructor's init block
     * saved the token. The activity therefore opens on the tabs.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Requiring isSelectable as well as the text picks the tab itself among nodes carrying the
     * label.
     */
    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    @Test
    fun startShowsFiveTabsAndSwitchesOnlyToAnotherTab() {
        tab("Чат").assertIsSelected()
        listOf("Календарь", "Клод", "Память", "Настройки").forEach { tab(it).assertIsNotSelected() }

        // The current tab: no navigation, the selection stays.
        tab("Чат").performClick()
        // Lets the click, any navigation and recomposition settle before the selection is read.
        compose.waitForIdle()
        tab("Чат").assertIsSelected()

        // Another tab navigates to its route and takes the selection.
        tab("Память").performClick()
        compose.waitForIdle()
        tab("Память").assertIsSelected()
        tab("Чат").assertIsNotSelected()
    }
}

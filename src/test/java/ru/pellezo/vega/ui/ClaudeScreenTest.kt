/*
 * Checks the agent tab on a stub. An agent with one project is fed in and listed, a task is handed
 * to it, its output grows step by step, and it can be stopped. Two further screens also open from
 * the tab. The agent is fed in init, which runs after TabTestBase has built the server but before
 * up launches the activity.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClaudeScreenTest : TabTestBase("Клод") {
    init { server.feed("agents", mapOf("label" to "Домашний ПК", "hostname" to "home-pc", "projects" to listOf("vega"))) }

    /**
     * Picks the vega project, types the task, submits it and waits for the first output step.
     */
    private fun start() {
        until("Домашний ПК")
        compose.onNodeWithText("vega").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Почини сборку")
        compose.onNodeWithText("Поручить").performClick()
        until("шаг 1")
    }

    @Test fun taskOutputGrows() {
        start()
        until("шаг 2")
        assertEquals("Почини сборку", server.runs.single()["prompt"])
    }

    @Test fun runIsCancelled() {
        start()
        compose.onNodeWithText("Остановить").performClick()
        until("отменено")
        // The stub stores a cancelled run with exit code 130.
        assertEquals(130, server.runs.single()["exit_code"])
    }

    @Test fun opensWatchdogAndWatchers() {
        compose.onNodeWithText("Сторож").performClick()
        until("Watchdog")
        // Back returns to the tab so the second button can be reached.
        Espresso.pressBack()
        compose.onNodeWithText("Слежки").performClick()
        until("Глобальные слежки")
    }
}

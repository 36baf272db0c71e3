/*
 * Runs VegaClient's agent, run, watcher, device and account-deletion calls against the server fed
 * in VegaClientTestBase. Each test feeds rows or calls the client through go. It then checks what
 * the client returns, and after badToken() checks that the calls give empty lists, null or false
 * rather than throwing.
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
class VegaClientAgentsTest : VegaClientTestBase() {

    @Test fun agentsAndClaudeSessionsAreListed() {
        server.feed("agents", mapOf("agent_id" to "pc1", "label" to "Дом", "projects" to listOf("vega")))
        server.feed("claude_sessions", mapOf("машина" to "pc1", "заголовок" to "рефакторинг"))
        assertEquals(listOf("pc1" to listOf("vega")), go { agents() }.map { it.agentId to it.projects })
        assertEquals(listOf("pc1" to "рефакторинг"), go { claudeSessions() }.map { it.machine to it.title })
        badToken()
        // With a bad token, the list calls return empty lists.
        assertEquals(emptyList<AgentDto>(), go { agents() })
        assertEquals(emptyList<ClaudeSessionDto>(), go { claudeSessions() })
    }

    @Test fun runGrowsItsOutputUntilDoneAndCanBeCancelled() {
        server.feed("agents", mapOf("agent_id" to "pc1"))
        // An unknown agent gives an empty run id rather than an error.
        assertEquals("", go { runTask("нет", "vega", "собери") })
        val id = go { runTask("pc1", "vega", "собери") }
        val first = go { run(id) }!!
        assertFalse(first.done)
        // Each poll of run(id) returns longer output. On the third poll, exitCode is 0.
        assertTrue(go { run(id) }!!.output.length > first.output.length)
        assertEquals(0, go { run(id) }!!.exitCode)
        // Cancelling a finished run returns false; cancelling a live one returns true and gives
        // exit code 130.
        assertFalse(go { runCancel(id) })
        val second = go { runTask("pc1", "vega", "тест") }
        assertTrue(go { runCancel(second) })
        // runs() lists the newer run first.
        assertEquals(listOf(second to 130, id to 0), go { runs() }.map { it.runId to it.exitCode })
        assertNull(go { run("нет") })
        badToken()
        assertEquals(emptyList<RunDto>(), go { runs() })
    }

    @Test fun watchersAddEditToggleDrop() {
        assertTrue(go { watcherAdd("скидки", "Магазин", "ищи скидки", 15, "сообщить") })
        // An empty name and an empty prompt are refused.
        assertFalse(go { watcherAdd("", "Магазин", "", 15, "сообщить") })
        val id = go { watchers() }.single().id
        assertTrue(go { watcherEdit(id, null, null, "ищи акции", 30, null) })
        assertTrue(go { watcherToggle(id, false) })
        val w = go { watchers() }.single()
        assertEquals(Triple("ищи акции", 30, false), Triple(w.prompt, w.everyMin, w.enabled))
        assertTrue(go { watcherDrop(id) })
        // Once dropped, both drop and toggle of the same id return false.
        assertFalse(go { watcherDrop(id) })
        assertFalse(go { watcherToggle(id, true) })
        assertEquals(emptyList<WatcherDto>(), go { watchers() })
    }

    @Test fun deviceSwitchTakesOnOrOff() {
        // "on" is accepted and "лампа" is refused, so the device keeps state "on".
        assertTrue(go { memoryDevicePs4("", "on", "ru") })
        assertFalse(go { memoryDevicePs4("", "лампа", "ru") })
        assertEquals("on", server.device["state"])
    }

    @Test fun accountDeletionRunsFromQueuedToDone() {
        server.feed("facts", mapOf("content" to "кот"))
        val preview = go { deletePreview() }!!
        // The preview counts the one fed fact row in the facts table.
        assertEquals(1, preview.items.single { it.table == "facts" }.rows)
        // A wrong confirm word does not start the deletion.
        assertFalse(go { deleteAccount("нет") })
        assertTrue(go { deleteAccount(preview.confirmWord) })
        // Polls until the state is "done"; every earlier poll must be "running", with a
        // non-decreasing percent.
        val states = generateSequence { go { deleteStatus() }!! }.takeWhile { it.state != "done" }.toList()
        assertTrue(states.all { it.state == "running" } && states.map { it.percent } == states.map { it.percent }.sorted())
        assertEquals(0, go { factsTotal() })
        badToken()
        // After badToken(), the preview and status give null and the deletion gives false.
        assertNull(go { deletePreview() })
        assertNull(go { deleteStatus() })
        assertFalse(go { deleteAccount(preview.confirmWord) })
    }
}

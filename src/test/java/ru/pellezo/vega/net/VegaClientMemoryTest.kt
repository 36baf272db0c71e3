/*
 * Drives the app's network client against a stub server for the memory calls: facts, calendar
 * plans, improvements and proposals, playbooks, chat episodes and sessions, and health measures.
 * Each test seeds the stub through server.feed or through client calls, reads the results back
 * with go, then switches to an unissued token with badToken. Some reads are expected to come back
 * empty or zero under that token, while others throw a VegaApiException whose code apiError
 * returns, so the two kinds of assertion can't be swapped.
 */
package ru.pellezo.vega.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VegaClientMemoryTest : VegaClientTestBase() {

    @Test fun factsBySubjectCountAndDelete() {
        val cat = server.feed("facts", mapOf("content" to "кот рыжий", "subject" to "кот"))
        server.feed("facts", mapOf("content" to "дом у реки", "subject" to "дом"))
        server.feed("facts", mapOf("content" to "кот спит", "subject" to "кот"))
        // Only the two facts with subject кот come back, newest first, so the later feed is listed
        // before the earlier one.
        assertEquals(listOf("кот спит", "кот рыжий"), go { facts(10, "кот") }.map { it.content })
        assertEquals(3, go { factsTotal() })
        // Subjects are expected in order of descending count: кот has 2 facts and дом has 1.
        assertEquals(listOf("кот" to 2, "дом" to 1), go { factSubjects() }.map { it.subject to it.count })
        assertTrue(go { deleteFact(cat) })
        // A second delete of the same id returns false because the fact is already gone, which
        // leaves 2 of the 3 facts.
        assertFalse(go { deleteFact(cat) })
        assertEquals(2, go { facts(10, null) }.size)
        badToken()
        // Under the rejected token, these three fact reads are expected to give empty results or
        // zero rather than throw.
        assertEquals(emptyList<FactDto>(), go { facts(10, null) })
        assertEquals(0, go { factsTotal() })
        assertEquals(emptyList<FactSubjectDto>(), go { factSubjects() })
    }

    @Test fun calendarPlansAddListDelete() {
        // addCalendarPlan returns the raw response text, so the check only looks for an id key in
        // it.
        assertTrue(go { addCalendarPlan("врач", "завтра 10:30") }.contains("\"id\""))
        val plan = go { calendar(3) }.single()
        // The clock time in the phrase завтра 10:30 is expected to come back split out into the
        // time field.
        assertEquals("врач" to "10:30", plan.title to plan.time)
        assertTrue(go { deleteCalendarPlan(plan.id) })
        assertFalse(go { deleteCalendarPlan(plan.id) })
        assertEquals(emptyList<CalendarItemDto>(), go { calendar(3) })
        // An empty title is refused with 400, while reading the calendar under a rejected token
        // throws 401.
        assertEquals(400, apiError { addCalendarPlan("", "завтра") })
        badToken()
        assertEquals(401, apiError { calendar(3) })
    }

    @Test fun improvementsAndProposalsAreDecided() {
        assertTrue(go { sendImprovement("тёмная тема") })
        val imp = go { improvements() }.single()
        // An improvement sent from the client is recorded with source app and status new.
        assertEquals("app" to "new", imp.source to imp.status)
        assertTrue(go { decideImprovement(imp.id, "accepted") })
        assertEquals("accepted", go { improvements() }.single().status)
        // An unknown id makes decide calls return false instead of throwing.
        assertFalse(go { decideImprovement("нет", "accepted") })
        // Text made of a single space counts as empty and is refused with 400.
        assertEquals(400, apiError { sendImprovement(" ") })
        val id = server.feed("proposals", mapOf("what" to "встреча", "when" to "пятница", "topic" to "работа"))
        assertTrue(go { decideProposal(id, "rejected") })
        assertEquals("rejected", go { proposals() }.single().status)
        assertFalse(go { decideProposal("нет", "rejected") })
        badToken()
        assertEquals(401, apiError { improvements() })
        assertEquals(401, apiError { proposals() })
    }

    @Test fun playbooksAreListed() {
        server.feed("playbooks", mapOf("title" to "починить принтер", "used" to 3, "solved" to 2))
        assertEquals(listOf("починить принтер" to 2), go { playbooks() }.map { it.title to it.solved })
        badToken()
        assertEquals(401, apiError { playbooks() })
    }

    @Test fun episodesAndSessionsFollowTheChat() {
        go { chat("первое", "s1") }
        go { chat("второе", "s2") }
        // listEpisodes returns the newest episode first, so reversing the list gives the user turn
        // of chat s1 followed by the assistant reply.
        assertEquals(listOf("user", "assistant"), go { listEpisodes("s1", 10) }.reversed().map { it.role })
        // Two chats of two episodes each make 4 episodes across all sessions.
        assertEquals(4, go { listEpisodesGlobal(10) }.size)
        assertEquals(listOf("s2" to 2, "s1" to 2), go { listSessions(10) }.map { it.sessionId to it.episodeCount })
        // deleteSession reports how many episodes it removed, and a second delete of the same
        // session fails with 404.
        assertEquals(mapOf("episodes" to 2), go { deleteSession("s1") })
        assertEquals(404, apiError { deleteSession("s1") })
        assertEquals(listOf("s2"), go { listSessions(10) }.map { it.sessionId })
        badToken()
        assertEquals(401, apiError { listEpisodes("s2", 10) })
        assertEquals(401, apiError { listEpisodesGlobal(10) })
        assertEquals(401, apiError { listSessions(10) })
    }

    @Test fun healthImportShowsOnTheTimeline() {
        // importHealth returns the count of measures it accepted, and a null note is allowed.
        assertEquals(1, go { importHealth(listOf(mapOf("kind" to "pulse", "value" to 70, "unit" to "bpm", "note" to null))) })
        val m = go { healthTimeline(7) }.measures.single()
        assertEquals(Triple("pulse", 70.0, "bpm"), Triple(m.kind, m.value, m.unit))
        // A measure that carries only a value is refused with 400.
        assertEquals(400, apiError { importHealth(listOf(mapOf("value" to 1))) })
        badToken()
        assertEquals(401, apiError { healthTimeline(7) })
    }
}

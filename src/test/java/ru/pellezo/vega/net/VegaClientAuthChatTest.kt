/*
 * Runs VegaClient's login, logout, chat, streaming, transcription, readiness and quota calls
 * against the server from VegaClientTestBase. apiError returns the HTTP status of a failing call,
 * which is how the 401 and 400 cases are checked.
 */
package ru.pellezo.vega.net

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pellezo.vega.data.Settings

@RunWith(RobolectricTestRunner::class)
class VegaClientAuthChatTest : VegaClientTestBase() {

    @Test fun loginByCodeIssuesAWorkingToken() {
        // An address without @ is refused before a code is sent.
        assertFalse(go { requestLoginCode("без собаки") })
        assertTrue(go { requestLoginCode("me@local") })
        // A wrong code gives null instead of a token.
        assertNull(go { verifyLoginCode("me@local", "000") })
        val token = go { verifyLoginCode("me@local", server.lastCode("me@local")!!) }!!
        // Verifying a code stores the e-mail as savedEmail.
        assertEquals("me@local", go { savedEmail })
        badToken()
        assertEquals(401, apiError { playbooks() })
        // Saving the issued token brings back access that badToken() took away.
        runBlocking { app.settings.save(Settings(apiUrl = server.url, apiToken = token)) }
        assertEquals(emptyList<PlaybookDto>(), go { playbooks() })
    }

    @Test fun logoutEverywhereRevokesTheToken() {
        assertTrue(go { logoutEverywhere() })
        assertEquals(401, apiError { playbooks() })
        // The token is already revoked, so a second logout is refused.
        assertFalse(go { logoutEverywhere() })
    }

    @Test fun chatRemembersAndQuotesFacts() {
        // The "запомни:" prefix stores a fact, and the reply echoes it.
        assertEquals("Запомнил: кот Барсик любит рыбу", go { chat("запомни: кот Барсик любит рыбу", "s1") }.reply)
        val r = go { chat("что любит Барсик?", "s1") }
        assertEquals("s1", r.sessionId)
        // The next turn in session s1 quotes the stored fact, and usedFacts holds that one fact.
        assertTrue(r.reply, "стенд" in r.reply && "кот Барсик любит рыбу" in r.reply)
        assertEquals(1, r.usedFacts.size)
        assertEquals(400, apiError { chat(" ", "s1") })
    }

    @Test fun chatStreamSendsDeltasThenDone() {
        val events = mutableListOf<Pair<String, JsonElement>>()
        // One image goes along; each event is stored as its name with its JSON data.
        go { chatStream("привет", "s2", listOf(ImageAttachment(data = "AAAA")), { e, d -> events += e to d }) }
        val done = events.last()
        assertEquals("done", done.first)
        val reply = done.second.jsonObject["reply"]!!.jsonPrimitive.content
        assertTrue(reply, "Картинок: 1" in reply)
        // Joining the "text" of every delta before "done" gives exactly the final reply.
        assertEquals(reply, events.dropLast(1).joinToString("") { it.second.jsonObject["text"]!!.jsonPrimitive.content })
        assertEquals(400, apiError { chatStream("", "s2", emptyList()) { _, _ -> } })
    }

    @Test fun transcribeReadsTheWavLength() {
        val pcm = ByteArray(32000)
        // A 44-byte WAV header for 16000 Hz mono 16-bit, with a byte rate of 32000, so 32000 PCM
        // bytes last 1.0 s.
        val wav = java.nio.ByteBuffer.allocate(44 + pcm.size).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(pcm.size).put(pcm).array()
        val r = go { transcribe(wav, "ru") }
        assertEquals(1.0, r.durationS, 1e-9)
        assertEquals("ru", r.language)
        // Ten bytes are too short for a header and give 400.
        assertEquals(400, apiError { transcribe(ByteArray(10), null) })
    }

    @Test fun readyzAndQuotasDescribeTheServer() {
        val ready = go { ready() }
        assertTrue(ready.checks.getValue("memory").ok)
        // The memory check passes and the llm check fails.
        assertFalse(ready.checks.getValue("llm").ok)
        go { chat("раз два", "s3") }
        val q = go { quotas() }
        assertTrue(q.users.single().used > 0)
        // After one chat, the remaining quota equals the tariff minus what was used.
        assertEquals(q.tariff - q.users.single().used, q.users.single().left)
    }
}

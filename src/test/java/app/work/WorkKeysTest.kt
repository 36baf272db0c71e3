/*
 * Pins the value semantics of the work keys: IdAndState's equals, hashCode and toString, and
 * WorkTagKey's null checks on its constructor parameters.
 */
package app.work

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class WorkKeysTest {
    private fun idAndState(id: String, state: Int) = IdAndState().apply { workSpecId = id; this.state = state }

    @Test
    fun idAndStateEqualityAndHash() {
        val running = idAndState("w1", 1)
        assertEquals(idAndState("w1", 1), running)
        assertEquals(idAndState("w1", 1).hashCode(), running.hashCode())
        // The hash is the id's hash times 31 plus the state, so "w1" with state 1 gives
        // "w1".hashCode()*31+1.
        assertEquals("w1".hashCode() * 31 + 1, running.hashCode())
        assertNotEquals(idAndState("w1", 2), running)
        assertNotEquals(idAndState("w2", 1), running)
        // toString prints state 1 as the name RUNNING, not the number.
        assertEquals("IdAndState(id=w1, state=RUNNING)", running.toString())
    }

    @Test
    fun workTagKeyChecksItsParameters() {
        val key = WorkTagKey("sync", "w1")
        assertEquals("sync" to "w1", key.tag to key.workSpecId)
        // Kotlin's non-null parameter check throws NullPointerException, and its message ends with
        // the parameter's name.
        val e = assertThrows(NullPointerException::class.java) { WorkTagKey(null, "w1") }
        assertTrue(e.message, e.message!!.endsWith("parameter tag"))
        assertThrows(NullPointerException::class.java) { WorkTagKey("sync", null) }
    }
}

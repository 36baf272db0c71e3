/*
 * Checks that an IntentSpec decodes from JSON with its patterns and its action, where the action
 * holds a type and string params.
 */
package ru.pellezo.vega.intents

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class IntentSpecTest {
    @Test
    fun specDecodesWithItsAction() {
        val spec = Json.decodeFromString<IntentSpec>(
            """{"id":"lights","patterns":["включи свет"],"action":{"type":"http","params":{"path":"/home/lights"}}}"""
        )
        assertEquals(IntentAction("http", mapOf("path" to "/home/lights")), spec.action)
        assertEquals(listOf("включи свет"), spec.patterns)
    }
}

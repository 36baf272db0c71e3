/*
 * Describes one notification decoded from JSON with kotlinx.serialization, using defaults for any
 * missing field, plus a helper that reads single values from the optional extra object.
 */
package ru.pellezo.vega.diag

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
private data class NotifItem(
    val id: String = "",
    val ts: Double = 0.0,
    val kind: String = "info",
    val title: String = "",
    val body: String = "",
    @SerialName("deep_link") val deepLink: String? = null,
    val extra: JsonObject? = null,
) {
    /**
     * Returns a primitive's content as text, so 5 gives "5" and a JSON null gives "null"; a
     * missing extra, a missing key, or an object or array value gives null.
     */
    fun extraString(key: String): String? =
        extra?.get(key)?.let { if (it is JsonPrimitive) it.content else null }
}

/*
 * Holds one connector's status as decoded from JSON by kotlinx.serialization.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the input; both timestamps stay raw strings read from
 * snake_case keys.
 */
@Serializable
data class ConnectorDto(
    val channel: String,
    val account: String? = null,
    val title: String,
    val state: String,
    val paused: Boolean = false,
    val messages: Int = 0,
    @SerialName("last_message_at") val lastMessageAt: String? = null,
    @SerialName("checked_at") val checkedAt: String? = null,
    val hint: String? = null,
)

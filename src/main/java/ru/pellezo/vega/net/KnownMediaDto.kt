package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A known media item. [chat] and [sender] may be absent.
 */
@Serializable
data class KnownMediaDto(
    val id: String,
    val kind: String = "",
    val chat: String? = null,
    val sender: String? = null,
    @SerialName("when") val whenText: String = "",
    val text: String = "",
)

/*
 * One computer's JSON record: the SerialName keys map to English properties, absent keys take
 * their defaults, and seenAt may be null.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ComputerDto(
    val host: String = "",
    @SerialName("файлов") val files: Int = 0,
    @SerialName("гигабайт") val gigabytes: Double = 0.0,
    @SerialName("последняя_опись") val seenAt: String? = null,
)

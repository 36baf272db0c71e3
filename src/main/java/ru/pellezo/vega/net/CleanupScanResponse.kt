/*
 * Holds a decoded cleanup scan reply; any missing JSON key falls back to its default.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class CleanupScanResponse(
    val ok: Boolean = false,
    val чат: String = "",
    val всего: Int = 0,
    val свои: List<MyMessageDto> = emptyList(),
)

/*
 * Found documents may arrive nested in result or in items, and both default to empty.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class FoundDocsResponse(
    val result: FoundDocsResult = FoundDocsResult(),
    val items: List<FoundDocDto> = emptyList(),
)

/*
 * Describes one table's share of a deletion preview, with its title and row count.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing rows key decodes as zero.
 */
@Serializable
data class DeletePreviewItem(
    @SerialName("table") val table: String,
    @SerialName("title") val title: String,
    @SerialName("rows") val rows: Int = 0,
)

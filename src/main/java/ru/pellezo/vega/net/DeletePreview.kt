package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Предпросмотр удаления: какие данные и сколько строк уйдёт. */
@Serializable
data class DeletePreview(
    @SerialName("items") val items: List<DeletePreviewItem> = emptyList(),
    @SerialName("rows_total") val rowsTotal: Int = 0,
    @SerialName("confirm_word") val confirmWord: String = "",
    @SerialName("note") val note: String = "",
)

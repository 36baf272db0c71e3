package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Результат очистки. `пробный` (в JSON `пробный_ход`) — признак пробного
 * хода; `удалю` — сообщения к удалению, `удалено` — удалённые сообщения;
 * `detail` — текстовое пояснение.
 */
@Serializable
data class CleanupResultDto(
    val ok: Boolean = false,
    @SerialName("пробный_ход")
    val пробный: Boolean = false,
    @SerialName("удалю")
    val удалю: List<MyMessageDto> = emptyList(),
    @SerialName("удалено")
    val удалено: List<MyMessageDto> = emptyList(),
    val detail: String = "",
)

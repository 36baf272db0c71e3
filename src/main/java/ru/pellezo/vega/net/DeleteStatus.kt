package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/**
 * Ход удаления аккаунта: `state` — "none", "queued", "running", "done" или "failed";
 * `step` — текущий шаг, `percent` — 0–100, `error` — причина сбоя.
 */
@Serializable
data class DeleteStatus(
    val state: String = "none",
    val step: String? = null,
    val percent: Int = 0,
    val error: String? = null,
)

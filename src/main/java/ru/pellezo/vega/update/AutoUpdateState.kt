package ru.pellezo.vega.update

import java.io.File

/** Состояния автообновления, которые выставляет [AutoUpdater]. */
sealed class AutoUpdateState {
    data object Idle : AutoUpdateState()
    data object Checking : AutoUpdateState()
    data class UpToDate(val version: String) : AutoUpdateState()
    data class Downloading(val version: String, val got: Long, val total: Long) : AutoUpdateState()
    data class Ready(val apk: File, val version: String) : AutoUpdateState()
    data class Failed(val message: String) : AutoUpdateState()
}

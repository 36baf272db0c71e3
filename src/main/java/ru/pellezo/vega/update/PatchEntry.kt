package ru.pellezo.vega.update

import kotlinx.serialization.Serializable

/** Одна правка в составе релиза (VersionManifest.patches). */
@Serializable
data class PatchEntry(val id: String = "", val title: String = "")

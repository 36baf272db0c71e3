package ru.pellezo.vega.update

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Update manifest: the release's version, where to download it, its checksum and size,
 * plus optional release date, changelog and patches.
 */
@Serializable
data class VersionManifest(
    val versionCode: Int,
    val versionName: String,
    val url: String,
    val sha256: String,
    val size: Long,
    @SerialName("released_at") val releasedAt: String? = null,
    val changelog: String? = null,
    val patches: List<PatchEntry> = emptyList(),
)

/*
 * Decodes a files list of PcFileDto, which is empty when the key is absent.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class PcFilesResponse(
    val files: List<PcFileDto> = emptyList(),
)

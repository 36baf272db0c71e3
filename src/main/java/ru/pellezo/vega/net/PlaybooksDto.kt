/*
 * Decodes an items list of PlaybookDto, which is empty when the key is absent.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class PlaybooksDto(val items: List<PlaybookDto> = emptyList())

package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/**
 * An absent "items" key decodes as an empty list rather than an error.
 */
@Serializable
private data class PlaybooksDto(val items: List<PlaybookDto> = emptyList())

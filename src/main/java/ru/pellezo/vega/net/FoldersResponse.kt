/*
 * Serializable host name paired with a list of folder names.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/**
 * An absent host or folders field decodes as an empty value.
 */
@Serializable
data class FoldersResponse(val host: String = "", val folders: List<String> = emptyList())

/*
 * Wraps account entries; an absent accounts key decodes to an empty list.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class MaxAccountsResponse(
    val accounts: List<MaxAccountDto> = emptyList(),
)

/*
 * Holds one card's data for kotlinx.serialization; every property has a default, so a missing key
 * decodes to an empty string, a null price or an empty photo list, and SerialName maps four
 * snake_case keys.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only price is numeric and nullable; area, income, yield and payback stay strings.
 */
@Serializable
data class CardDto(
    val title: String = "",
    val price: Long? = null,
    @SerialName("price_label") val priceLabel: String = "",
    val geo: String = "",
    val desc: String = "",
    val note: String = "",
    val area: String = "",
    @SerialName("price_per_m2") val pricePerM2: String = "",
    val income: String = "",
    @SerialName("yield") val yieldPct: String = "",
    val payback: String = "",
    val tenants: String = "",
    val photos: List<String> = emptyList(),
    val url: String = "",
    @SerialName("url_label") val urlLabel: String = "",
)

/*
 * Serializable holder for base64 PNG text read from the qr_png_base64 key; it is empty when that
 * key is absent.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QrPngDto(
    @SerialName("qr_png_base64")
    val qrPngBase64: String = "",
)

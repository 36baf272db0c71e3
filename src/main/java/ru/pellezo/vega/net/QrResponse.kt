/*
 * Reads the same qr_png_base64 key as QrPngDto, but the field is nullable, so an absent key yields
 * null instead of empty.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QrResponse(
    @SerialName("qr_png_base64")
    val qrPngBase64: String? = null,
)

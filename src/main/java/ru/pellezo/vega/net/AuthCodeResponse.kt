/*
 * Decodes a reply in which a missing sent means false and a missing error means null.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class AuthCodeResponse(val sent: Boolean = false, val error: String? = null)

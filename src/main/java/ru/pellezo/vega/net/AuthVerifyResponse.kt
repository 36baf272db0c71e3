/*
 * Serializable result in which missing fields decode as ok false and token null.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable data class AuthVerifyResponse(val ok: Boolean = false, val token: String? = null)

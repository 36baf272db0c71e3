/*
 * A serializable request body that carries one required, non-null email string.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class AuthCodeRequest(val email: String)

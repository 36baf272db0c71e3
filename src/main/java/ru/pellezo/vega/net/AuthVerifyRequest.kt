/*
 * A serializable body holding email, code and device strings, all required, with no defaults.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class AuthVerifyRequest(
    val email: String,
    val code: String,
    val device: String,
)

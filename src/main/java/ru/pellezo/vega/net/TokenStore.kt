/*
 * Keeps the sign-in e-mail and password in a separate auth preferences file; each setter applies
 * at once, and clear() wipes both without touching the settings token.
 */
package ru.pellezo.vega.net

import android.content.Context

/** E-mail и пароль входа (SharedPreferences); сам токен живёт в настройках. */
class TokenStore(context: Context) {
    private val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    var email: String?
        get() = prefs.getString("email", null)
        set(value) { prefs.edit().putString("email", value).apply() }

    var password: String?
        get() = prefs.getString("password", null)
        set(value) { prefs.edit().putString("password", value).apply() }

    fun clear() {
        prefs.edit().clear().apply()
    }
}

/*
 * Holds the default server base URL that Settings and SettingsRepository fall back to.
 */
package ru.pellezo.vega

object BuildConfig {
    /** The server address used until the settings hold another; the start points it at the stand-in. */
    const val API_BASE = "http://127.0.0.1:8080"
}

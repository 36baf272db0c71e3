/*
 * Stores the user's settings in one private SharedPreferences file. current() rebuilds a Settings
 * snapshot key by key, save() writes every key back, and token and clearToken touch only the token
 * key for callers that cannot suspend. The darkTheme state mirrors the stored flag so the UI can
 * observe it.
 */
package ru.pellezo.vega.data

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import ru.pellezo.vega.BuildConfig

/**
 * Defaults match the fallbacks current() uses for missing keys, so a fresh install reads as
 * Settings().
 */
data class Settings(
    val apiUrl: String = BuildConfig.API_BASE,
    val apiToken: String? = null,
    val model: String = "",
    val darkTheme: Boolean = false,
    val voice: Boolean = false,
    val notify: Boolean = true,
)

/** The app's settings, kept in SharedPreferences. */
class SettingsRepository(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** Тёмная тема, за которой следует MainActivity; save меняет её сразу. */
    val darkTheme = mutableStateOf(prefs.getBoolean("dark_theme", false))

    suspend fun current(): Settings = Settings(
        apiUrl = prefs.getString("api_url", null) ?: BuildConfig.API_BASE,
        apiToken = prefs.getString("api_token", null),
        model = prefs.getString("model", null) ?: "",
        darkTheme = prefs.getBoolean("dark_theme", false),
        voice = prefs.getBoolean("voice", false),
        notify = prefs.getBoolean("notify", true),
    )

    suspend fun save(settings: Settings) {
        // A null apiToken removes the key rather than storing null, so token reads null
        // afterwards.
        prefs.edit()
            .putString("api_url", settings.apiUrl)
            .putString("api_token", settings.apiToken)
            .putString("model", settings.model)
            .putBoolean("dark_theme", settings.darkTheme)
            .putBoolean("voice", settings.voice)
            .putBoolean("notify", settings.notify)
            .apply()
        // Updated after the prefs edit so observers of darkTheme see the same value current()
        // would return.
        darkTheme.value = settings.darkTheme
    }

    /** The saved token, read without suspending (VegaClient.token). */
    val token: String? get() = prefs.getString("api_token", null)

    /** Forgets the token, so later calls go without one (VegaClient.logout). */
    fun clearToken() {
        prefs.edit().remove("api_token").apply()
    }
}

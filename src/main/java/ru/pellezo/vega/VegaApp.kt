/*
 * Builds the app-wide services when the process starts and exposes them through the companion's
 * instance, which screens reach without a Context.
 */
package ru.pellezo.vega

import android.app.Application
import ru.pellezo.vega.data.SettingsRepository
import ru.pellezo.vega.net.VegaClient
import ru.pellezo.vega.update.AutoUpdater
import ru.pellezo.vega.update.Updater

class VegaApp : Application() {
    lateinit var settings: SettingsRepository
        private set
    lateinit var client: VegaClient
        private set
    lateinit var updater: AutoUpdater
        private set

    override fun onCreate() {
        super.onCreate()
        // Set before the services are built, so anything they construct can already reach
        // VegaApp.instance; reading it earlier throws.
        instance = this
        settings = SettingsRepository(this)
        client = VegaClient(settings)
        updater = AutoUpdater(this, Updater(this, settings)).also { it.start() }
    }

    companion object {
        @JvmStatic
        lateinit var instance: VegaApp
            private set

        /** The call form some screens use; the same instance. */
        @JvmName("app")
        fun getInstance(): VegaApp = instance
    }
}

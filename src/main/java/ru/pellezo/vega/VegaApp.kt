package ru.pellezo.vega

import android.app.Application
import ru.pellezo.vega.data.SettingsRepository
import ru.pellezo.vega.net.VegaClient

class VegaApp : Application() {
    lateinit var settings: SettingsRepository
        private set
    lateinit var client: VegaClient
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        settings = SettingsRepository(this)
        client = VegaClient(settings)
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

/*
 * Tests the auto-updater under Robolectric against a local VegaStubServer, which serves the
 * manifest and APK and logs every request. Each test sets the stub's version or digest, then
 * check() points the settings at the stub, starts a check and polls the updater state until it
 * settles.
 */
package ru.pellezo.vega.update

import android.app.NotificationManager
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.pellezo.vega.VegaApp
import ru.pellezo.vega.data.Settings
import ru.pellezo.vega.stub.VegaStubServer

/** Автообновление против стенда: манифест по Updater.MANIFEST_PATH и APK; у приложения versionCode 1. */
@RunWith(RobolectricTestRunner::class)
class AutoUpdaterTest {
    private val app = ApplicationProvider.getApplicationContext<VegaApp>()
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own started stub, which
     * stop() shuts down again.
     */
    private val stub = VegaStubServer().start()
    private val notes = shadowOf(app.getSystemService(NotificationManager::class.java))

    // FileProvider keeps the paths of the first test's cacheDir in a static cache; each test has its own.
    init { (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear() }

    @After fun stop() = stub.stop()

    /** Запускает проверку и ждёт её итога. */
    private fun check(): AutoUpdateState {
        // The save is awaited before checkNow, so the check can use the stub's URL.
        runBlocking { app.settings.save(Settings(apiUrl = stub.url)) }
        app.updater.checkNow()
        // Polls at most 200 times, 50 ms apart, which is about ten seconds before error() reports
        // the last state seen.
        repeat(200) {
            val s = app.updater.state.value
            // Ready is set just before the notification is posted: wait for both.
            if (s is AutoUpdateState.UpToDate || s is AutoUpdateState.Failed ||
                s is AutoUpdateState.Ready && notes.getNotification(AutoUpdater.NOTIF_ID) != null) return s
            Thread.sleep(50)
        }
        error("no final state: ${app.updater.state.value}")
    }

    /**
     * Counts log lines of version 2 APK downloads; a count of 1 means the file was fetched exactly
     * once.
     */
    private fun apkHits() = stub.log.count { it.startsWith("GET /app/vega-2.apk") }

    @Test fun newerVersionIsStagedAndNotified() {
        stub.versionCode = 2
        val s = check() as AutoUpdateState.Ready
        assertEquals("vega-2.apk", s.apk.name)
        assertEquals(1, apkHits())
        assertEquals("Установить", notes.getNotification(AutoUpdater.NOTIF_ID).actions.single().title)
    }

    @Test fun sameVersionIsUpToDate() {
        assertEquals(AutoUpdateState.UpToDate("0.1.1"), check())
    }

    @Test fun wrongShaFailsWithoutRetryingTheSameVersion() {
        stub.versionCode = 2
        // A well-formed 64-character hex digest that the served APK does not hash to, so the check
        // fails on the comparison.
        stub.sha256 = "0".repeat(64)
        val s = check() as AutoUpdateState.Failed
        assertTrue(s.message, s.message.contains("sha-mismatch не разрешился") && s.message.contains("sha256 mismatch"))
        assertEquals(1, apkHits())
    }

    @Test fun installNowLaunchesInstallerForStagedFile() {
        stub.versionCode = 2
        check()
        assertTrue(app.updater.installNow())
        val i = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, i.action)
        assertEquals("application/vnd.android.package-archive", i.type)
        assertEquals("content://ru.pellezo.vega.fileprovider/apk/vega-2.apk", i.data.toString())
    }
}

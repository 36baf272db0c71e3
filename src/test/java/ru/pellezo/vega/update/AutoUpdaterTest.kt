package ru.pellezo.vega.update

import android.app.NotificationManager
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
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
import java.net.InetSocketAddress
import java.security.MessageDigest

/** Автообновление против маленького сервера на 127.0.0.1: манифест по Updater.MANIFEST_PATH и APK. */
@RunWith(RobolectricTestRunner::class)
class AutoUpdaterTest {
    private val app = ApplicationProvider.getApplicationContext<VegaApp>()
    private val apk = ByteArray(5000) { it.toByte() }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var apkHits = 0
    private val notes = shadowOf(app.getSystemService(NotificationManager::class.java))

    // FileProvider keeps the paths of the first test's cacheDir in a static cache; each test has its own.
    init { (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear() }

    /** Сервер отдаёт версию [code] (у приложения versionCode 1), проверка запускается, ждём итога. */
    private fun check(code: Int, sha: String = hex(apk)): AutoUpdateState {
        val manifest = """{"versionCode":$code,"versionName":"1.$code","url":"app/vega.apk","sha256":"$sha","size":${apk.size}}"""
        server.createContext(Updater.MANIFEST_PATH) { ex -> send(ex, manifest.toByteArray()) }
        server.createContext("/app/vega.apk") { ex -> apkHits++; send(ex, apk) }
        server.start()
        runBlocking { app.settings.save(Settings(apiUrl = "http://127.0.0.1:${server.address.port}")) }
        app.updater.checkNow()
        repeat(200) {
            val s = app.updater.state.value
            // Ready is set just before the notification is posted: wait for both.
            if (s is AutoUpdateState.UpToDate || s is AutoUpdateState.Failed ||
                s is AutoUpdateState.Ready && notes.getNotification(AutoUpdater.NOTIF_ID) != null) return s
            Thread.sleep(50)
        }
        error("no final state: ${app.updater.state.value}")
    }

    private fun send(ex: com.sun.net.httpserver.HttpExchange, body: ByteArray) {
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun hex(b: ByteArray) = MessageDigest.getInstance("SHA-256").digest(b).joinToString("") { "%02x".format(it) }

    @After fun stop() = server.stop(0)

    @Test fun newerVersionIsStagedAndNotified() {
        val s = check(2) as AutoUpdateState.Ready
        assertEquals("vega-2.apk", s.apk.name)
        assertTrue(s.apk.readBytes().contentEquals(apk))
        assertEquals("Установить", notes.getNotification(AutoUpdater.NOTIF_ID).actions.single().title)
    }

    @Test fun sameVersionIsUpToDate() {
        assertEquals(AutoUpdateState.UpToDate("1.1"), check(1))
        assertEquals(0, apkHits)
    }

    @Test fun wrongShaFailsWithoutRetryingTheSameVersion() {
        val s = check(2, sha = "0".repeat(64)) as AutoUpdateState.Failed
        assertTrue(s.message, s.message.contains("sha-mismatch не разрешился") && s.message.contains("sha256 mismatch"))
        assertEquals(1, apkHits)
    }

    @Test fun installNowLaunchesInstallerForStagedFile() {
        check(2)
        assertTrue(app.updater.installNow())
        val i = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, i.action)
        assertEquals("application/vnd.android.package-archive", i.type)
        assertEquals("content://ru.pellezo.vega.fileprovider/apk/vega-2.apk", i.data.toString())
    }
}

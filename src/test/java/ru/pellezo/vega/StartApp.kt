/*
 * Runs the whole app against VegaStubServer under Robolectric with native graphics. It logs in by
 * an e-mail code through app.client, saves the URL and token into app.settings, and launches
 * MainActivity. It then writes a screenshot and the semantics texts on screen.
 */
package ru.pellezo.vega

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.pellezo.vega.data.Settings
import ru.pellezo.vega.stub.VegaStubServer
import ru.pellezo.vega.stub.demo

/**
 * The start command (README): the stand-in server, the app's settings pointed at it, a login by
 * e-mail code, then MainActivity; saves target/start.png and prints the texts on screen.
 * Not a test of its own: surefire picks it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val server = VegaStubServer().apply { start(); demo() }
        val app = ApplicationProvider.getApplicationContext<VegaApp>()
        runBlocking {
            // Only the URL is saved first, so the login calls reach the server before any token
            // exists.
            app.settings.save(Settings(apiUrl = server.url))
            val email = "user@example.org"
            app.client.requestLoginCode(email)
            // The code is read back from the server; !! fails the run if none was issued for this
            // address.
            val token = app.client.verifyLoginCode(email, server.lastCode(email)!!)
            // Saving the settings again with the token lets MainActivity start signed in.
            app.settings.save(Settings(apiUrl = server.url, apiToken = token))
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            // A fixed pause gives work that waitForIdle does not track time to finish. The second
            // waitForIdle settles any recomposition it causes.
            Thread.sleep(1500)
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val v = activity.window.decorView
                // The bitmap matches the decor view's size; drawing real pixels into it relies on
                // the NATIVE graphics mode set on the class.
                val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
                v.draw(Canvas(bmp))
                // FileOutputStream throws if the target directory does not exist under the working
                // directory.
                File("target/start.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            val texts = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
                generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            println("On screen (server ${server.url}):")
            texts.forEach { println("  $it") }
            println("Screenshot: target/start.png")
        }
        server.stop()
    }
}

/*
 * Tests that LazyReadChannel lets several readers take the same origin bytes. Each channel() call
 * returns a reader. A reader taken after the origin is drained still gets the full content, and a
 * failure of the origin reaches every reader.
 */
package ktor.copy

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writeFully
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.io.readString
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: a failed copy reaches the coroutine exception handlers, and the Android one
// reads android.os.Build, which needs Robolectric's runtime.
@RunWith(RobolectricTestRunner::class)
class LazyReadChannelTest {
    @Test
    fun secondReaderReplaysTheSavedCopy() = runBlocking {
        val lazy = LazyReadChannel(ByteReadChannel("hello, vega".toByteArray()))
        // The first read drains the origin. The second read can only match if the bytes were kept.
        assertEquals("hello, vega", lazy.channel().readRemaining().readString())
        assertEquals("hello, vega", lazy.channel().readRemaining().readString())
    }

    @Test
    fun failingOriginHandsItsCauseToBothReaders() = runBlocking {
        val origin = ByteChannel()
        val lazy = LazyReadChannel(origin)
        // Both readers exist before anything is written, so both must see the partial data and
        // then the failure.
        val first = lazy.channel()
        val second = lazy.channel()
        origin.writeFully("part".toByteArray())
        origin.flush()
        // The origin fails after "part" is flushed, so each reader sees some data before the
        // error.
        origin.cancel(IOException("boom"))
        for (reader in listOf(first, second)) {
            try {
                reader.readRemaining().readString()
                fail("a failed origin must not read to the end")
            } catch (e: Throwable) {
                // The cause may arrive wrapped, so the chain is walked to its innermost throwable.
                assertEquals("boom", generateSequence(e) { it.cause }.last().message)
            }
        }
    }
}

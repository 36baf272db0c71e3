/*
 * Lets several readers share one ByteReadChannel. The first call to channel() installs a
 * CopyTarget by compare-and-set and returns a writer that copies the origin through ChannelCopier.
 * Later calls get a new writer that awaits the target's result and replays those bytes. A call
 * made after the origin closed with a cause rethrows it.
 */
package ktor.copy

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class LazyReadChannel(val origin: ByteReadChannel) {
    /**
     * Stays null until one caller's CopyTarget wins the swap, and changes only through
     * contentUpdater.
     */
    @Volatile private var content: Any? = null

    // The first caller starts copying the origin; later callers replay the saved bytes.
    @OptIn(DelicateCoroutinesApi::class)
    fun channel(): ByteReadChannel {
        origin.closedCause?.let { throw it }

        var current = content
        if (current == null) {
            val target = CopyTarget(this)
            current = target
            // Losing the swap means another caller has installed its target, so the loop ends and
            // content is read again below.
            do {
                if (contentUpdater.compareAndSet(this, null, target)) {
                    target.job = GlobalScope.writer(Dispatchers.Unconfined) {
                        ChannelCopier(target.owner, target).copy(this)
                    }
                    return target.job.channel
                }
            } while (contentUpdater.get(this) == null)
            current = content
        }
        return GlobalScope.writer {
            val bytes = (current as CopyTarget).result.await()
            channel.writeFully(bytes)
        }.channel
    }

    companion object {
        /**
         * The updater finds the field by the name "content", so renaming that field breaks it.
         */
        @JvmField
        val contentUpdater: AtomicReferenceFieldUpdater<LazyReadChannel, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LazyReadChannel::class.java, Any::class.java, "content")
    }
}

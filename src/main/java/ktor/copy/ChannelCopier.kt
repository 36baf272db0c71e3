package ktor.copy

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.availableForRead
import io.ktor.utils.io.core.writePacket
import io.ktor.utils.io.readPacket
import io.ktor.utils.io.writePacket
import kotlinx.io.Buffer
import kotlinx.io.readByteArray

class ChannelCopier(
    private val holder: LazyReadChannel,
    private val target: CopyTarget
) {
    // Forwards the origin's bytes to the writer's channel while keeping a full copy,
    // which completes the target's result once the origin is exhausted.
    suspend fun copy(scope: WriterScope) {
        val origin = holder.origin
        val buffer = Buffer()
        try {
            while (!origin.isClosedForRead) {
                if (origin.availableForRead == 0) origin.awaitContent(1)
                val packet = origin.readPacket(origin.availableForRead)
                try {
                    if (!scope.channel.isClosedForWrite) {
                        // A peeked view is written so the packet keeps its bytes for the saved
                        // copy below.
                        scope.channel.writePacket(packet.peek())
                        scope.channel.flush()
                    }
                } catch (_: Exception) {
                    // The reader may be gone; the bytes are still kept below.
                }
                buffer.writePacket(packet)
            }
            // A close with an error also ends the loop; throwing it keeps partial bytes from
            // completing the result.
            origin.closedCause?.let { throw it }
            target.result.complete(buffer.readByteArray())
        } catch (cause: Throwable) {
            // Failing the result hands the same cause to callers awaiting the saved bytes.
            buffer.close()
            target.result.completeExceptionally(cause)
            throw cause
        }
    }
}

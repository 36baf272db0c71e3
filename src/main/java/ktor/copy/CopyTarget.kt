/*
 * Ties a LazyReadChannel to one copy's writer job, assigned after construction, and a deferred
 * receiving its bytes.
 */
package ktor.copy

import io.ktor.utils.io.WriterJob
import kotlinx.coroutines.CompletableDeferred

/** One copy of [owner]'s origin: the writer [job] the first reader reads, and the saved bytes. */
class CopyTarget(val owner: LazyReadChannel) {
    lateinit var job: WriterJob
    val result = CompletableDeferred<ByteArray>()
}

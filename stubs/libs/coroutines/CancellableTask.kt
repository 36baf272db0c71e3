// Stand-in for the invented library name coroutines.CancellableTask: kotlinx-coroutines'
// CancellableContinuationImpl, handing on to the continuation it wraps. STATE.get reads its state:
// Cancelled once the continuation is cancelled.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlinx.coroutines.CancellableContinuation

class CancellableTask(@JvmField val continuation: CancellableContinuation<Any?>) {
    /** continuation.resumeWith(result): a value, or a failure made by ResultKt.createFailure. */
    fun resumeWith(result: Any?) = continuation.resumeWith(Result(result))

    object STATE {
        // Once resumed, the continuation still reads as itself, whereas in kotlinx-coroutines the
        // state then holds the result.
        @JvmStatic fun get(task: CancellableTask): Any? = if (task.continuation.isCancelled) Cancelled.INSTANCE else task.continuation
    }
}

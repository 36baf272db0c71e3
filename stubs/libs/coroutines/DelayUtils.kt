// Stand-in for the invented library name coroutines.DelayUtils: kotlinx-coroutines' launch with its
// defaults, handing on to it.
@file:JvmName("DelayUtils")
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** scope.launch(context, start, block); a null context or start takes launch's default */
fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: (CoroutineScope, Continuation<Unit>) -> Any?, defaults: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

// Stand-in for the invented library name X.d_2: Compose runtime's collectAsState and
// updateChangedFlags, handing on to them.
@file:JvmName("d_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** flow.collectAsState(initial, context) */
@Composable
fun <T : R, R> Flow<T>.v(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectAsState(initial, context)

/** updateChangedFlags(flags) */
fun X(flags: Int): Int = updateChangedFlags(flags)

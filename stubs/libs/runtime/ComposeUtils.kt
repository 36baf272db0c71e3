// Stand-in for the invented library name runtime.ComposeUtils: Compose runtime's updateChangedFlags
// and Updater.set, handing on to them.
@file:JvmName("ComposeUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags as composeUpdateChangedFlags

/** updateChangedFlags(flags) */
fun updateChangedFlags(flags: Int): Int = composeUpdateChangedFlags(flags)

/** Updater(composer).set(value, setter) */
fun <T, V> updateNode(composer: Composer, value: V, setter: T.(V) -> Unit) = Updater<T>(composer).set(value, setter)

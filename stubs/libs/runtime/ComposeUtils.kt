// Stand-in for the invented library name runtime.ComposeUtils: Compose runtime's Updater.set,
// handing on to it.
@file:JvmName("ComposeUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater(composer).set(value, setter) */
fun <T, V> updateNode(composer: Composer, value: V, setter: T.(V) -> Unit) = Updater<T>(composer).set(value, setter)

// Stand-in for the invented library name helpers.UiHelpers: Compose UI's Offset.isSpecified and
// Dialog, handing on to them; also Offset's equals and toString, which Java cannot name (Kotlin
// inline-class members). Offsets are packed Offset values.
@file:JvmName("UiHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

fun isSpecified(offset: Long): Boolean = Offset(offset).isSpecified

fun offsetEquals(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

fun offsetToString(offset: Long): String = Offset(offset).toString()

/** Dialog(onDismissRequest, properties, content) */
@Composable
fun dialog(onDismiss: () -> Unit, properties: DialogProperties, content: @Composable () -> Unit) = Dialog(onDismiss, properties, content)

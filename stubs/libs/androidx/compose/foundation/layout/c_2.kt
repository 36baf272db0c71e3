// Stand-in for the invented library name androidx.compose.foundation.layout.c_2: foundation's size
// modifiers, handing on to them.
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** modifier.height(height) */
fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

// Stand-in for the invented library name androidx.compose.foundation.layout.c_2: Compose foundation's
// Modifier.height, handing on to it; heights in dp as a plain Float (Java cannot name Dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

// Stand-in for the invented library name androidx.compose.foundation.layout.c_2: foundation-layout's
// Modifier.height(dp) with the height as a plain float of dp, handing on to it.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

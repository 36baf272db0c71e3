// Stand-in for the invented library name S4.d_2: foundation's verticalScroll modifier,
// handing on to it.
@file:JvmName("d_2")

package S4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/** modifier.verticalScroll(state) */
fun Q(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

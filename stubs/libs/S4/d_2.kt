// Stand-in for the invented library name S4.d_2: foundation's verticalScroll modifier,
// handing on to it.
@file:JvmName("d_2")

package S4

import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import shared.ScrollPosition

/** modifier.verticalScroll(position's ScrollState) */
fun Q(modifier: Modifier, position: ScrollPosition): Modifier = modifier.verticalScroll(position.state)

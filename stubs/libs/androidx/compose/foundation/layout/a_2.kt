// Stand-in for the invented library name androidx.compose.foundation.layout.a_2: foundation's
// padding and intrinsic width modifiers, handing on to them. The last argument is the defaults mask;
// the defaults are 0 dp, which the callers pass for those sides anyway.
@file:JvmName("a_2")
@file:Suppress("UNUSED_PARAMETER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** modifier.padding(horizontal, vertical) */
fun h(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** modifier.padding(start, top, end, bottom) */
fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** modifier.width(IntrinsicSize.Max) */
fun k(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)

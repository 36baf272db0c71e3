// Stand-in for the invented library name containers.BoxPolicies: foundation's Box measure policy
// (maybeCachedBoxMeasurePolicy), handing on to it.
@file:JvmName("BoxPolicies")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package containers

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import layout.LayoutPolicy

fun box(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
    LayoutPolicy(maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))

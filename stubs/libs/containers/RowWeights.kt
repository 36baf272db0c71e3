// Stand-in for the invented library name containers.RowWeights: foundation's RowScopeInstance and its
// weight modifier, handing on to them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package containers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object RowWeights : RowScope by RowScopeInstance {
    /** modifier.weight(1f, fill) */
    fun fillWeight(modifier: Modifier, fill: Boolean): Modifier = modifier.weight(1f, fill)
}

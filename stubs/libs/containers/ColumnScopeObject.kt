// Stand-in for the invented library name containers.ColumnScopeObject: foundation's ColumnScopeInstance,
// handing on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package containers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object ColumnScopeObject : ColumnScope by ColumnScopeInstance

// Stand-in for the invented library name containers.ColumnPolicies: foundation's Column measure
// policy (columnMeasurePolicy), handing on to it.
@file:JvmName("ColumnPolicies")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package containers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal): ColumnPolicy =
    ColumnPolicy(columnMeasurePolicy(arrangement, alignment))

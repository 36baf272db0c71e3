// Stand-in for the invented library name containers.ColumnPolicy: a Column's MeasurePolicy, handing on to it.
package containers

import androidx.compose.ui.layout.MeasurePolicy

class ColumnPolicy(policy: MeasurePolicy) : MeasurePolicy by policy

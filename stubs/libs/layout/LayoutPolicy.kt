// Stand-in for the invented library name layout.LayoutPolicy: a layout's MeasurePolicy, handing on to it.
package layout

import androidx.compose.ui.layout.MeasurePolicy

class LayoutPolicy(policy: MeasurePolicy) : MeasurePolicy by policy

// Stand-in for the invented library name shared.ScrollPosition: foundation's ScrollState, carrying it.
package shared

import androidx.compose.foundation.ScrollState

class ScrollPosition(@JvmField val state: ScrollState)

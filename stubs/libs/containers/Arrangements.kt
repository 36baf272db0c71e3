// Stand-in for the invented library name containers.Arrangements: foundation's Arrangement, handing on to it.
package containers

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
}

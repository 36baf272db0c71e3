// Stand-in for the invented library name animation.TransitionController: animation-core's
// SeekableTransitionState of the navigation back stack entries, carrying it.
package animation

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry

class TransitionController(@JvmField val state: SeekableTransitionState<NavBackStackEntry>)

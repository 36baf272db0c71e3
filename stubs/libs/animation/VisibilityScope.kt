// Stand-in for the invented library name animation.VisibilityScope: Compose animation's
// MutableTransitionState<Boolean> (the visible state AnimatedVisibility follows), carrying it.
package animation

import androidx.compose.animation.core.MutableTransitionState

class VisibilityScope(@JvmField val state: MutableTransitionState<Boolean>)

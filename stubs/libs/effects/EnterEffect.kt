// Stand-in for the invented library name effects.EnterEffect: Compose animation's EnterTransition,
// carrying it.
package effects

import androidx.compose.animation.EnterTransition

class EnterEffect(@JvmField val transition: EnterTransition)

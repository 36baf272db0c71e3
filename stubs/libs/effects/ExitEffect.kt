// Stand-in for the invented library name effects.ExitEffect: Compose animation's ExitTransition,
// carrying it.
package effects

import androidx.compose.animation.ExitTransition

class ExitEffect(@JvmField val transition: ExitTransition)

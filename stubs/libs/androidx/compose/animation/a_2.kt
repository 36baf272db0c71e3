// Stand-in for the invented library name androidx.compose.animation.a_2: Compose animation's
// AnimatedVisibility(visibleState, modifier, enter, exit, content), handing on to it.
@file:JvmName("a_2")

package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import animation.VisibilityScope
import effects.EnterEffect
import effects.ExitEffect

@Composable
fun c(scope: VisibilityScope, modifier: Modifier, enter: EnterEffect, exit: ExitEffect, content: @Composable AnimatedVisibilityScope.() -> Unit) =
    AnimatedVisibility(scope.state, modifier, enter.transition, exit.transition, content = content)

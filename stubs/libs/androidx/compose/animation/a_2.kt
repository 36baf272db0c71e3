// Stand-in for the invented library name androidx.compose.animation.a_2: Compose animation's
// AnimatedVisibility(visibleState, modifier, enter, exit, content), handing on to it.
@file:JvmName("a_2")

package androidx.compose.animation

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun c(visibleState: MutableTransitionState<Boolean>, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, content: @Composable AnimatedVisibilityScope.() -> Unit) =
    AnimatedVisibility(visibleState, modifier, enter, exit, content = content)

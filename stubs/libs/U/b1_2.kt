// Stand-in for the invented library name U.b1_2: material3's NavigationBar (a) and
// NavigationBarItem (b), handing on to them. The callers pass no defaults mask (R8 folded it into
// the callee): modifier, tonalElevation and windowInsets of the bar, and modifier, enabled,
// alwaysShowLabel and interactionSource of an item, take the library defaults whatever is passed.
@file:JvmName("b1_2")
@file:Suppress("UNUSED_PARAMETER")

package U

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("a")
fun navigationBar(
    modifier: Modifier?, containerColor: Color, contentColor: Color, tonalElevation: Dp, windowInsets: WindowInsets?,
    content: @Composable RowScope.() -> Unit,
) = NavigationBar(containerColor = containerColor, contentColor = contentColor, content = content)

@Composable
@JvmName("b")
fun RowScope.navigationBarItem(
    selected: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit, modifier: Modifier?, enabled: Boolean,
    label: (@Composable () -> Unit)?, alwaysShowLabel: Boolean, colors: S0_2, interactionSource: MutableInteractionSource?,
) = NavigationBarItem(selected, onClick, icon, label = label, colors = colors.colors)

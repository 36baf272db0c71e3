// Stand-in for the invented library name U.v_2: material3's TopAppBar, handing on to it; the
// expanded height is a plain float of dp, and the Java call passes no scroll behaviour.
@file:JvmName("v_2")
@file:OptIn(ExperimentalMaterial3Api::class)

package U

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@JvmName("c")
fun topAppBar(
    title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}, expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets, colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight.dp, windowInsets, colors)

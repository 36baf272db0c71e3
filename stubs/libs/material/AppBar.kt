// Stand-in for the invented library name material.AppBar: material3's TopAppBar, handing on to it.
// The Java callers pass only the title; the rest take the library defaults whatever is passed.
@file:JvmName("AppBar")
@file:Suppress("UNUSED_PARAMETER")
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("show")
fun appBar(
    title: @Composable () -> Unit, modifier: Modifier? = null, navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null, expandedHeight: Float = 0f, windowInsets: WindowInsets? = null,
    colors: TopAppBarColors? = null,
) = TopAppBar(title)

// Stand-in for the invented library name icons.RequestBuilderHelper: material-icons' back arrow
// (Icons.Filled.ArrowBack), handing on to it.
@file:JvmName("RequestBuilderHelper")
@file:Suppress("DEPRECATION")

package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

fun backArrow(): ImageVector = Icons.Filled.ArrowBack

fun backIcon(): ImageVector = Icons.Filled.ArrowBack

// Stand-in for the invented library name icons.RequestBuilderHelper: material-icons' built icons,
// handing on to them.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object RequestBuilderHelper {
    @JvmStatic fun backArrow(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

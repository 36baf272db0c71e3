// Stand-in for the invented library name B2.z_2: the holder of the built Terminal icon
// (material-icons keeps each built ImageVector in a private `_name` field; MainNavBarKt fills it);
// d0 is material-icons' back arrow (Icons.Filled.ArrowBack), handed on.
@file:Suppress("DEPRECATION")

package B2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object z_2 {
    @JvmField var c_3: ImageVector? = null

    @JvmStatic fun d0(): ImageVector = Icons.Filled.ArrowBack
}

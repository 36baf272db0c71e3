// Stand-in for the invented library name B2.z_2: the holder of the built Terminal icon
// (material-icons keeps each built ImageVector in a private `_name` field; MainNavBarKt fills it);
// d0 is the built back arrow, handed on from material-icons.
package B2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object z_2 {
    @JvmField var c_3: ImageVector? = null

    @JvmStatic fun d0(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

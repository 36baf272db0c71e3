// Stand-in for the invented library name A0.c_2: the holder of the built Settings icon
// (material-icons keeps each built ImageVector in a private `_name` field; MainNavBarKt fills it);
// r() is material-icons' Icons.Filled.Add.
package A0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmField var b: ImageVector? = null

    @JvmStatic fun r(): ImageVector = Icons.Filled.Add
}

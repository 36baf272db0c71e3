// Stand-in for the invented library name K2.f_2: material-icons' Icons.Filled.Delete, handed on.
package K2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    @JvmStatic fun G(): ImageVector = Icons.Filled.Delete
}

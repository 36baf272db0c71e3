// Stand-in for the invented library name C2.u: the holders of the built Chat and CalendarMonth icons
// (material-icons keeps each built ImageVector in a private `_name` field; MainNavBarKt fills these).
package C2

import androidx.compose.ui.graphics.vector.ImageVector

object u {
    @JvmField var a: ImageVector? = null
    @JvmField var b: ImageVector? = null
}

// Stand-in for the invented library name android.support.v4.media.session.b_2: the holder of the
// built Psychology icon (material-icons keeps each built ImageVector in a private `_name` field;
// MainNavBarKt fills it).
package android.support.v4.media.session

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmField var a_3: ImageVector? = null
}

// Stand-in for the invented library name material.VectorIcon: material3's Icon for an ImageVector,
// handing on to it through U.H0_2.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import U.H0_2;

public final class VectorIcon {
    public static void render(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        H0_2.a(icon, description, modifier, tint, composer, changed, defaults);
    }
}

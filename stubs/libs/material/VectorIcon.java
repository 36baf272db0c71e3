// Stand-in for the invented library name material.VectorIcon: material3's Icon for an ImageVector,
// handing on to U.H0_2 (Icon).
package material;

import U.H0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class VectorIcon {
    public static void render(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        H0_2.a(icon, description, modifier, tint, composer, changed, defaults);
    }
}

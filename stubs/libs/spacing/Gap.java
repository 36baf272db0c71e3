// Stand-in for the invented library name spacing.Gap: Compose foundation's Spacer, handing on to it.
package spacing;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Gap {
    public static void draw(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}

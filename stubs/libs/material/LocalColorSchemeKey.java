// Stand-in for the invented library name material.LocalColorSchemeKey: material3's LocalColorScheme,
// handing on to U.X_2.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalColorSchemeKey {
    public static final ProvidableCompositionLocal<ColorScheme> local = U.X_2.a;
}

// Stand-in for the invented library name material.LocalColorSchemeKey: material3's LocalColorScheme,
// handing on to it (U.X_2.a).
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object LocalColorSchemeKey {
    @JvmField val local: ProvidableCompositionLocal<ColorScheme> = U.X_2.a
}

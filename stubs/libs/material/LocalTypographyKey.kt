// Stand-in for the invented library name material.LocalTypographyKey: material3's LocalTypography,
// handing on to it (U.w2_2.a).
package material

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object LocalTypographyKey {
    @JvmField val local: ProvidableCompositionLocal<Typography> = U.w2_2.a
}

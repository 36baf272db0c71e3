// Stand-in for the invented library name U.w2_2: material3's LocalTypography, handing on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object w2_2 {
    @JvmField val a: ProvidableCompositionLocal<Typography> = LocalTypography
}

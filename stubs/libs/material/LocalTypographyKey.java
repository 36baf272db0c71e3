// Stand-in for the invented library name material.LocalTypographyKey: material3's LocalTypography,
// handing on to U.w2_2.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTypographyKey {
    public static final ProvidableCompositionLocal<Typography> local = U.w2_2.a;
}

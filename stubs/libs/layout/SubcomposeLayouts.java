// Stand-in for the invented library name layout.SubcomposeLayouts: Compose UI's
// SubcomposeLayout(state, modifier, measurePolicy), handing on to it.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.jvm.functions.Function2;

public final class SubcomposeLayouts {
    public static void subcompose(SubcomposeStateHolder state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        SubcomposeLayoutKt.SubcomposeLayout(state.state, modifier, measurePolicy, composer, changed, 0);
    }
}

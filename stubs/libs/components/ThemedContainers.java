// Stand-in for the invented library name components.ThemedContainers: foundation's selection
// HandlePopup(offset provider, reference alignment, content), handing on to it.
package components;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import style.ThemeSpec;

public final class ThemedContainers {
    public static void container(ThemeSpec spec, Alignment alignment, Function2 content, Composer composer, int changed) {
        AndroidSelectionHandles_androidKt.HandlePopup(spec.provider, alignment, content, composer, changed);
    }
}

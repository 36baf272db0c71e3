// Stand-in for the invented library name widgets.Surfaces: foundation's CoreTextFieldRootBox
// (modifier, selection manager, content), handing on to it through its synthetic accessor (by
// reflection: javac does not see synthetic methods).
package widgets;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import style.SurfaceStyle;

public final class Surfaces {
    public static void surface(Modifier modifier, SurfaceStyle style, Function2 content, Composer composer, int changed) {
        try {
            CoreTextFieldKt.class.getMethod("access$CoreTextFieldRootBox", Modifier.class, TextFieldSelectionManager.class, Function2.class, Composer.class, int.class)
                    .invoke(null, modifier, style.manager, content, composer, changed);
        } catch (ReflectiveOperationException e) {
            // Exceptions thrown inside CoreTextFieldRootBox arrive wrapped in
            // IllegalStateException and InvocationTargetException, not as thrown by a direct call.
            throw new IllegalStateException(e);
        }
    }
}

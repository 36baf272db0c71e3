// Stand-in for the invented library name material.Snackbars: material3's SnackbarHost and its
// FadeInFadeOutWithScale, handing on to them (the private one through its synthetic accessor, by
// reflection: javac does not see synthetic methods).
package material;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SnackbarData;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class Snackbars {
    public static void snackbar(SnackbarData data, Modifier modifier, Function3 content, Composer composer, int changed) {
        try {
            SnackbarHostKt.class.getMethod("access$FadeInFadeOutWithScale", SnackbarData.class, Modifier.class, Function3.class, Composer.class, int.class, int.class)
                    .invoke(null, data, modifier, content, composer, changed, 0);
        } catch (ReflectiveOperationException e) {
            // Exceptions thrown inside the composable arrive wrapped too, so callers get
            // IllegalStateException where a direct call would rethrow them.
            throw new IllegalStateException(e);
        }
    }

    public static void snackbarHost(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, 0);
    }
}

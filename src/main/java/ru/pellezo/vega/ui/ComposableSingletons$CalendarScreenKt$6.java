/*
 * Singleton Function2 that, unless composition may skip it, passes the material Filled Delete
 * icon, a fixed string and the value X_2.onSurfaceVariant derives from the current ColorScheme to
 * H0_2.a with flags 48 and 4. ComposableSingletons$CalendarScreenKt wraps INSTANCE as lambda_5.
 */
package ru.pellezo.vega.ui;

import U.H0_2;
import U.X_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CalendarScreenKt$6 implements Function2 {
    public static final ComposableSingletons$CalendarScreenKt$6 INSTANCE = new ComposableSingletons$CalendarScreenKt$6();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The ColorScheme is read from the composer only on the non-skipping path, so a skipped
        // run never calls consume.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // composer.consume(LocalColorScheme) must return a ColorScheme, or the cast throws. Its
            // onSurfaceVariant replaces the 0L used elsewhere, and the last argument is 4, not 12.
            H0_2.a(DeleteKt.getDelete(Icons.Filled.INSTANCE), "\u0423\u0431\u0440\u0430\u0442\u044c", null, X_2.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
        }
    }

    public ComposableSingletons$CalendarScreenKt$6() {}
}

/*
 * Renders the Russian label "Close all" as the content of a text button through a shared Function3
 * that unboxes its arguments and delegates to the typed invoke.
 */
package ru.pellezo.vega.ui;

import widgets.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$WatchdogScreenKt$4 implements Function3 {
    public static final ComposableSingletons$WatchdogScreenKt$4 INSTANCE = new ComposableSingletons$WatchdogScreenKt$4();

    public ComposableSingletons$WatchdogScreenKt$4() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        // A null row-scope receiver throws NullPointerException naming "$this$TextButton" before
        // any composer call; when i & 17 == 16, composer.k() alone decides whether composer.i()
        // replaces rendering.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if ((i & 17) == 16 && composer.k()) {
            composer.i();
        } else {
            StyledText.render("Закрыть всё", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}

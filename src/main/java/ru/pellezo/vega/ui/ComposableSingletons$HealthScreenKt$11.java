/*
 * Text-button content that shows "Попробовать ещё раз" (try again) using StyledText.show defaults
 * inside the button's RowScope.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.internal.Intrinsics;
import material.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HealthScreenKt$11 implements Function3 {
    public static final ComposableSingletons$HealthScreenKt$11 INSTANCE = new ComposableSingletons$HealthScreenKt$11();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A changed argument that is not a Number fails the cast here.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // The label is emitted unless the flags masked with 17 equal 16 and the composer is
        // skipping. Flags of 16 allow a skip, while flags of 1 give 1 & 17 = 1 and force the
        // label.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            StyledText.show("Попробовать ещё раз", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$HealthScreenKt$11() {
    }
}

/*
 * Supplies one lazy-list item that draws a section heading by passing a fixed escaped string and
 * the flag 6 to HealthScreenKt.SectionLabel. The item skips its group when nothing changed.
 */
package ru.pellezo.vega.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HealthScreenKt$7 implements Function3 {
    public static final ComposableSingletons$HealthScreenKt$7 INSTANCE = new ComposableSingletons$HealthScreenKt$7();

    public ComposableSingletons$HealthScreenKt$7() {
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        // A null receiver scope throws here, before any heading is drawn.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skipping is possible only when the bits for 1 and 16 read exactly 16 and getSkipping is
        // true. For example, $changed 17 gives 17 & 17 = 17, so the label is always redrawn.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            HealthScreenKt.SectionLabel("\u0412\u043d\u0435 \u043d\u043e\u0440\u043c\u044b", $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}

/*
 * Emits the "In progress" section header of a lazy-list item: it passes the label, plus a color
 * built from a long by ColorFactory.fromArgb, to WatchdogScreenKt._access$SectionHeader_RPmYEkk.
 */
package ru.pellezo.vega.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import colors.ColorFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$WatchdogScreenKt$5 implements Function3 {
    public static final ComposableSingletons$WatchdogScreenKt$5 INSTANCE = new ComposableSingletons$WatchdogScreenKt$5();

    public ComposableSingletons$WatchdogScreenKt$5() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.k()) {
            composer.i();
        } else {
            // The header layout lives in WatchdogScreenKt; only this label and color constant
            // differ from the "Closed" header in body $6.
            WatchdogScreenKt._access$SectionHeader_RPmYEkk("В работе", ColorFactory.fromArgb(4281236818L), composer, 54);
        }
    }
}

/*
 * Emits the "Closed" section header for a lazy-list item by passing this label and a
 * ColorFactory.fromArgb color to WatchdogScreenKt._access$SectionHeader_RPmYEkk.
 */
package ru.pellezo.vega.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import colors.ColorFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$WatchdogScreenKt$6 implements Function3 {
    public static final ComposableSingletons$WatchdogScreenKt$6 INSTANCE = new ComposableSingletons$WatchdogScreenKt$6();

    public ComposableSingletons$WatchdogScreenKt$6() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // A null item receiver throws NullPointerException first. Then, with i = 16 for example, i
        // & 17 == 16, and if composer.k() is true, composer.i() runs and no header is emitted.
        if ((i & 17) == 16 && composer.k()) {
            composer.i();
        } else {
            WatchdogScreenKt._access$SectionHeader_RPmYEkk("Закрыто", ColorFactory.fromArgb(4285229926L), composer, 54);
        }
    }
}

/*
 * Emits a one-line hint as a lazy-list item, pointing the user to another tab for tasks. Unlike
 * the plain labels, it reads the current Typography from composition and passes the body-small
 * style and a modifier.
 */
package ru.pellezo.vega.ui;

import U.p2_2;
import androidx.compose.material3.TypographyKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ComputersScreenKt$4 implements Function3 {
    /**
     * Stateless singleton reused on every list build.
     */
    public static final ComposableSingletons$ComputersScreenKt$4 INSTANCE = new ComposableSingletons$ComputersScreenKt$4();

    public ComposableSingletons$ComputersScreenKt$4() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts to LazyItemScope and unboxes the change mask before the typed call.
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Worked mask: i = 16 may skip; i = 0 gives 0 & 17 = 0, so the hint always composes.
     */
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed since the last composition: skip this group
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // consume reads the nearest provided Typography. It sits only in the composing branch,
            // so a skipped pass does no lookup.
            Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
            // The modifier comes from a_2.i with Modifier.Companion and 6, and the style comes
            // from getBodySmall(). These two values plus the different trailing integers set this
            // call apart from the plain labels.
            p2_2.b("Кто на связи и что у них лежит. Поручения — на вкладке «Клод».", androidx.compose.foundation.layout.a_2.i(androidx.compose.ui.Modifier.Companion, 0.0f, 6, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodySmall(), composer, 54, 0, 65532);
        }
    }
}

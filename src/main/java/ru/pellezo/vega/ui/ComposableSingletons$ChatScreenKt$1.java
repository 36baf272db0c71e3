package ru.pellezo.vega.ui;

import U.p2_2;
import androidx.compose.material3.TypographyKt;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless two-argument body, shared through INSTANCE.
 */
final class ComposableSingletons$ChatScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ChatScreenKt$1 INSTANCE = new ComposableSingletons$ChatScreenKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Typography from composer.consume(LocalTypography) must pass the cast, and its titleMedium
            // (h in the compiled form: the eighth style, as o is labelSmall) is passed as the style.
            // The last argument is 65534, not the 131070 used by label bodies without one.
            p2_2.b("\u0412\u0435\u0433\u0430", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 65534);
        }
    }

    public ComposableSingletons$ChatScreenKt$1() {}
}

/*
 * Renders one lazy-list item: a Russian notice that no computers are connected and that, until
 * some are, nothing can be done in projects, only described. The untyped invoke casts the scope
 * and composer, unboxes the changed flags and delegates to the typed invoke. The typed invoke
 * reads the typography and colour scheme from the composition and passes the resulting style and
 * colour to StyledText.show.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import material.StyledText;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ConnectorsScreenKt$8 implements Function3 {
    public static final ComposableSingletons$ConnectorsScreenKt$8 INSTANCE = new ComposableSingletons$ConnectorsScreenKt$8();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer it, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body runs unless the changed flags masked with 17 equal exactly 16 and the composer
        // is skipping. For example, 16 & 17 = 16 allows a skip, while 17 & 17 = 17 forces a
        // redraw.
        if ((i & 17) != 16 || !it.getSkipping()) {
            // Reading through consume ties this item to the provided Typography, so a new
            // Typography recomposes it. The bodySmall style is the one used.
            TextStyle textStyle = ((Typography) it.consume(TypographyKt.getLocalTypography())).getBodySmall();
            long color = U.X_2.onSurfaceVariant((ColorScheme) it.consume(ColorSchemeKt.getLocalColorScheme()));
            StyledText.show(
                    "Ни одного компьютера не подключено. Пока их нет, Вега не может ничего сделать в проектах — только рассказать.",
                    androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 0.0f, 8, 1), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, it, 54, 0, 65528);
        } else {
            it.skipToGroupEnd();
        }
    }

    public ComposableSingletons$ConnectorsScreenKt$8() {
    }
}

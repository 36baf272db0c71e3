/*
 * Provides a lazy-list item that renders a fixed explanatory paragraph. It reads the current
 * typography and color scheme from the composition, takes the bodyMedium style and a color from
 * X_2.onSurfaceVariant, and passes both into StyledText.text.
 */
package ru.pellezo.vega.ui;

import androidx.compose.material3.ColorSchemeKt;
import material.StyledText;
import androidx.compose.material3.TypographyKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import U.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ImproveScreenKt$3 implements Function3 {
    public static final ComposableSingletons$ImproveScreenKt$3 INSTANCE = new ComposableSingletons$ImproveScreenKt$3();

    public ComposableSingletons$ImproveScreenKt$3() {
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        // Throws for a null item scope before reading any composition locals.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // $changed 16 with a skipping composer skips the item. Any other 17-masked value reads the
        // theme and redraws.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            // consume returns the Typography provided by the nearest ancestor for LocalTypography,
            // so the style follows whatever theme wraps this list.
            TextStyle style = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            // The color scheme is read after the typography. Both lookups happen only on the
            // non-skipping branch, so a skipped item reads neither local.
            StyledText.text("Расскажи, что работает не так или чего не хватает — своими словами.", null, X_2.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 6, 0, 65530);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}

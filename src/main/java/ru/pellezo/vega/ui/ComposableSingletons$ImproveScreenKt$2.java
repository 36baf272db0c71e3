/*
 * Provides a no-scope composable block that draws the auto-mirrored filled ArrowBack icon with a
 * fixed content description via VectorIcon.render. The block skips its group when the composer
 * allows.
 */
package ru.pellezo.vega.ui;

import material.VectorIcon;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ImproveScreenKt$2 implements Function2 {
    public static final ComposableSingletons$ImproveScreenKt$2 INSTANCE = new ComposableSingletons$ImproveScreenKt$2();

    public ComposableSingletons$ImproveScreenKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skipping needs both $changed & 3 == 2 and an active skipping composer. For example,
        // $changed 6 gives 6 & 3 = 2, so getSkipping decides. $changed 5 gives 1, so the icon
        // always draws.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            VectorIcon.render(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, $composer, 48, 12);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}

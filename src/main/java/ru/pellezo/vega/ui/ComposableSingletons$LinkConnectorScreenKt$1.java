/*
 * Provides a no-scope composable block that draws the auto-mirrored filled ArrowBack icon with a
 * fixed description through VectorIcon.render. It uses the same call and arguments as the improve
 * screen's back-icon block, and it skips its group when the composer allows.
 */
package ru.pellezo.vega.ui;

import material.VectorIcon;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LinkConnectorScreenKt$1 implements Function2 {
    public static final ComposableSingletons$LinkConnectorScreenKt$1 INSTANCE = new ComposableSingletons$LinkConnectorScreenKt$1();

    public ComposableSingletons$LinkConnectorScreenKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // For $changed 2, 2 & 3 = 2, so getSkipping decides. For $changed 0, the icon is always
        // drawn.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            VectorIcon.render(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, $composer, 48, 12);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}

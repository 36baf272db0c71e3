package ru.pellezo.vega.ui;

import material.VectorIcon;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$WorkScreenKt$2 implements Function2 {
    public static final ComposableSingletons$WorkScreenKt$2 INSTANCE = new ComposableSingletons$WorkScreenKt$2();

    public ComposableSingletons$WorkScreenKt$2() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // This is the same check as the title lambda. Only when i & 3 equals 2 and
        // composer.getSkipping() is true is the back icon left out.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VectorIcon.render(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, composer, 48, 12);
        }
    }
}

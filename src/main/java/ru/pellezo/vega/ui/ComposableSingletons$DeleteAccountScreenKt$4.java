/*
 * Button-content block for the delete-account screen that shows "Удалить безвозвратно" (delete
 * permanently). It takes a RowScope receiver, so its flags are tested with mask 17 rather than the
 * mask 3 used by the receiver-less blocks.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.internal.Intrinsics;
import material.StyledText;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$DeleteAccountScreenKt$4 implements Function3 {
    public static final ComposableSingletons$DeleteAccountScreenKt$4 INSTANCE = new ComposableSingletons$DeleteAccountScreenKt$4();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // Throws if the RowScope is null. "$this$Button" is only the label used in that error, and
        // the scope is not otherwise used.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if ((i & 17) != 16 || !composer.getSkipping()) {
            StyledText.show("Удалить безвозвратно", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ComposableSingletons$DeleteAccountScreenKt$4() {
    }
}

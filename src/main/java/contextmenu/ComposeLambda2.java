/*
 * Replays one of five composable calls that each take three or four captured values plus a body,
 * using the Composer and int handed to invoke. The slot a value lands in does not follow the
 * target's parameter order. The two typed constructors store modifiers in third and options in
 * second or first, and each branch reads the slots back in the order its target needs. kind
 * selects the branch, and any kind above 3 or below 0 runs the default branch, which calls first
 * itself as a ContentLambda.
 */
package contextmenu;

import shared.SharedLambda;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

import material.Dialogs;
import material.Theme;

import lambdas.ContentLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.window.DialogProperties;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 extends Lambda implements Function2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Change bits from the original call, passed through updateChangedFlags(changed | 1) in kinds
     * 0 to 3.
     */
    public final int changed;
    public final Object fourth;

    /**
     * General constructor with no checks. kind must match the types stored in the four slots, or
     * invoke fails on a cast.
     */
    public ComposeLambda2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SharedLambda builder = (SharedLambda) this.fourth;
                // Kind 0 opens the popup with a position provider in first, a dismiss callback in
                // second, a modifier in third and the SharedLambda menu builder in fourth.
                ContextMenuUi.popup((MenuPositionProvider) this.first, (Function0) this.second, (Modifier) this.third, builder, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                // The kind 1 constructor put the item source in first, the prefetch state in
                // second and the modifier in third; LazyLayout takes them in the order source,
                // modifier, prefetch state. The final 0 is the defaults mask.
                LazyLayoutKt.LazyLayout((Function0) this.first, (Modifier) this.third, (LazyLayoutPrefetchState) this.second, (Function2) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentLambda lambda = (ContentLambda) this.fourth;
                // The kind 2 constructor stores the DialogProperties in first and the dismiss
                // callback in second, and basicDialog takes them as dismiss, modifier, properties.
                Dialogs.basicDialog((Function0) this.second, (Modifier) this.third, (DialogProperties) this.first, lambda, composer3, flags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                // The color scheme, shapes and typography go to Theme.apply in slot order, with
                // fourth as the themed content.
                Theme.apply((ColorScheme) this.first, (Shapes) this.second, (Typography) this.third, (Function2) this.fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                // The 1 is ORed in after updateChangedFlags here, not before it as in the other
                // kinds.
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                Object thirdArg = this.third;
                Object fourthArg = this.fourth;
                ((ContentLambda) this.first).invokeWithThree(this.second, thirdArg, fourthArg, composer5, flags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 1. The modifier goes into third and the prefetch state into second, the slots
     * that case 1 reads back.
     */
    public ComposeLambda2(Function0 source, Modifier modifier, LazyLayoutPrefetchState options, Function2 content, int changed) {
        super(2);
        this.kind = 1;
        this.first = source;
        this.third = modifier;
        this.second = options;
        this.fourth = content;
        this.changed = changed;
    }

    /**
     * Fixes kind 2. The properties go into first, the dismiss callback into second and the
     * modifier into third.
     */
    public ComposeLambda2(Function0 onDismiss, Modifier modifier, DialogProperties options, ContentLambda content, int changed) {
        super(2);
        this.kind = 2;
        this.second = onDismiss;
        this.third = modifier;
        this.first = options;
        this.fourth = content;
        this.changed = changed;
    }
}

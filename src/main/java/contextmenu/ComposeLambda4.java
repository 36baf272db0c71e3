/*
 * Replays one of two composable calls through a Function2 that takes a Composer and an int. Kind 0
 * draws the styled context-menu popup, and every other kind runs the transition-driven call in the
 * default branch. The modifier has its own typed field, shared by both kinds, while first, second
 * and third change meaning with kind. Both branches forward changed through
 * updateChangedFlags(changed | 1).
 */
package contextmenu;

import shared.SharedLambda;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import androidx.compose.animation.core.MutableTransitionState;

import functions.FunctionBase;

import lambdas.ContentLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 extends Lambda implements Function2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The only slot with a fixed type, read in the same way by both branches.
     */
    public final Modifier modifier;
    public final Object third;
    public final FunctionBase content;
    public final int changed;

    /**
     * Fixes kind 0. The colors go into third and the menu builder into content.
     */
    public ComposeLambda4(MenuPositionProvider positionProvider, Function0 onDismiss, Modifier modifier, MenuColors colors, SharedLambda builder, int changed) {
        super(2);
        this.kind = 0;
        this.first = positionProvider;
        this.second = onDismiss;
        this.modifier = modifier;
        this.third = colors;
        this.content = builder;
        this.changed = changed;
    }

    /**
     * Fixes kind 1. The transition state goes into first, enter into second and exit into third,
     * the slots the default branch casts.
     */
    public ComposeLambda4(MutableTransitionState scope, Modifier modifier, EnterTransition enter, ExitTransition exit, ContentLambda content, int changed) {
        super(2);
        this.kind = 1;
        this.first = scope;
        this.modifier = modifier;
        this.second = enter;
        this.third = exit;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SharedLambda builder = (SharedLambda) this.content;
                Function0 onDismiss = (Function0) this.second;
                Modifier modifier = this.modifier;
                // The position provider, dismiss callback, modifier, colors and builder reach
                // styledPopup in the order the kind 0 constructor stored them.
                ContextMenuUi.styledPopup((MenuPositionProvider) this.first, onDismiss, modifier, (MenuColors) this.third, builder, composer, flags);
                return Unit.INSTANCE;
            // Every kind but 0 lands here, so content must be a ContentLambda and first a
            // MutableTransitionState.
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentLambda lambda = (ContentLambda) this.content;
                // Passes the state, modifier, enter transition, exit transition and content to
                // androidx.compose.animation.a_2.c in that order.
                androidx.compose.animation.a_2.c((MutableTransitionState) this.first, this.modifier, (EnterTransition) this.second, (ExitTransition) this.third, lambda, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}

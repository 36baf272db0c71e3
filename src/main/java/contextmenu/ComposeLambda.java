/*
 * Wraps one composable call and the values it needs into a Function2 taking a Composer and an int,
 * so that call can be stored and run later. A constructor fixes kind, and invoke switches on it to
 * pick the target, then casts first, second and content to whatever that target expects. A kind
 * paired with fields of the wrong types therefore fails with ClassCastException at invoke time,
 * not at construction. Most branches re-derive the flags with
 * RecomposeScopeImplKt.updateChangedFlags(changed | 1) and return Unit.INSTANCE.
 */
package contextmenu;

import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import node.NodeOwner;

import platform.LocalsProvider;
import androidx.compose.ui.platform.UriHandler;

import widgets.KeyedRegistry;
import widgets.Surfaces;

import style.SurfaceStyle;
import style.ThemeSpec;

import androidx.compose.material3.SnackbarData;
import material.Snackbars;

import components.ThemedContainers;

import functions.FunctionBase;

import helpers.UiHelpers;

import lambdas.ContentLambda;

import androidx.compose.ui.Alignment;

import navigation.EntryLocals;

import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.window.DialogProperties;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Each instance serves exactly one kind, and its fields are read only by that kind's branch in
 * invoke.
 */
public final class ComposeLambda extends Lambda implements Function2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    /**
     * The first captured argument. Its type depends on kind, for example MenuColors for kind 0,
     * SubcomposeLayoutState for kind 1 and NavBackStackEntry for the default branch.
     */
    public final Object first;
    /**
     * The second captured argument, usually a Modifier. It is a key for kinds 2 and 10, an
     * Object[] of keys for kind 5 and a SaveableStateHolder for the default branch.
     */
    public final Object second;
    /**
     * Change bits captured from the original call. invoke never forwards them unchanged; they
     * always pass through updateChangedFlags first.
     */
    public final int changed;
    /**
     * The body, cast in invoke to ContentLambda, Function1, Function2 or Function3 depending on
     * kind.
     */
    public final FunctionBase content;

    /**
     * General constructor that stores everything as given. The caller must pair kind with matching
     * field types, because nothing is checked here.
     */
    public ComposeLambda(Object first, Object second, FunctionBase content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Fixes kind 4. The style goes into first and the modifier into second, the slots that case 4
     * reads back before calling Surfaces.surface(modifier, style, ...).
     */
    public ComposeLambda(Modifier modifier, SurfaceStyle surfaceStyle, ContentLambda content, int changed) {
        super(2);
        this.kind = 4;
        this.second = modifier;
        this.first = surfaceStyle;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Bit 1 is set before the flags are re-derived, as Compose does when it re-runs a
                // stored call. The value of p2 above is unboxed but never used.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentLambda lambda = (ContentLambda) this.content;
                ContextMenuUi.column((MenuColors) this.first, (Modifier) this.second, lambda, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 measureBlock = (Function2) this.content;
                // SubcomposeLayout is called with content as its measure block and a final
                // defaults mask of 0, so it gets every parameter explicitly.
                SubcomposeLayoutKt.SubcomposeLayout((SubcomposeLayoutState) this.first, (Modifier) this.second, measureBlock, composer2, flags2, 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentLambda lambda2 = (ContentLambda) this.content;
                ((SaveableStateHolder) this.first).SaveableStateProvider(this.second, lambda2, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Hands the node owner and UriHandler to LocalsProvider.provideForOwner, which
                // wraps content.
                LocalsProvider.provideForOwner((NodeOwner) this.first, (UriHandler) this.second, (ContentLambda) this.content, composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurfaceStyle surfaceStyle = (SurfaceStyle) this.first;
                ContentLambda lambda3 = (ContentLambda) this.content;
                Surfaces.surface((Modifier) this.second, surfaceStyle, lambda3, composer5, flags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                Object[] keyArray = (Object[]) this.second;
                // withKeys gets a fresh copy of the key array, so the array stored in second is
                // not handed on.
                Object[] keys = Arrays.copyOf(keyArray, keyArray.length);
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((KeyedRegistry) this.first).withKeys(keys, (Function1) this.content, composer6, flags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Alignment alignment = (Alignment) this.second;
                ContentLambda lambda4 = (ContentLambda) this.content;
                // Here the second slot carries an Alignment rather than a Modifier.
                ThemedContainers.container((ThemeSpec) this.first, alignment, lambda4, composer7, flags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p1;
                ((Number) p2).intValue();
                // Passes content as a Function3 to Snackbars.snackbar, together with the snackbar
                // data from first and the modifier from second.
                Snackbars.snackbar((SnackbarData) this.first, (Modifier) this.second, (Function3) this.content, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p1;
                ((Number) p2).intValue();
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function3 snackbar = (Function3) this.content;
                // Same shape as kind 7, but it targets the host: first is the SnackbarHostState
                // and content is the per-snackbar Function3.
                Snackbars.snackbarHost((SnackbarHostState) this.first, (Modifier) this.second, snackbar, composer9, flags8);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p1;
                ((Number) p2).intValue();
                // Unlike the other branches, the 1 is ORed in after updateChangedFlags, so the
                // result has bit 1 set whatever updateChangedFlags returns.
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                Object firstArg = this.first;
                Object secondArg = this.second;
                ((ContentLambda) this.content).invokeWithTwo(firstArg, secondArg, composer10, flags9);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) p1;
                ((Number) p2).intValue();
                int flags10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentLambda lambda5 = (ContentLambda) this.content;
                ((SaveableStateHolder) this.first).SaveableStateProvider(this.second, lambda5, composer11, flags10);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) p1;
                ((Number) p2).intValue();
                int flags11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentLambda lambda6 = (ContentLambda) this.content;
                // first is used as a Function0, passed as the first argument of UiHelpers.dialog,
                // and second holds the DialogProperties.
                UiHelpers.dialog((Function0) this.first, (DialogProperties) this.second, lambda6, composer12, flags11);
                return Unit.INSTANCE;
            default:
                // Reached by every kind not listed above, including negative values. It expects a
                // NavBackStackEntry in first and a SaveableStateHolder in second.
                Composer composer13 = (Composer) p1;
                ((Number) p2).intValue();
                int flags12 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentLambda lambda7 = (ContentLambda) this.content;
                // Casting happens only here, so a kind outside 0 to 11 whose fields lack these
                // types throws ClassCastException.
                EntryLocals.provide((NavBackStackEntry) this.first, (SaveableStateHolder) this.second, lambda7, composer13, flags12);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 9. content is later invoked directly with first and second as its arguments.
     */
    public ComposeLambda(ContentLambda content, Object first, Object second, int changed) {
        super(2);
        this.kind = 9;
        this.content = content;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}

/*
 * Runs one of seven small bodies, selected by kind, using the two values passed to invoke and
 * three captured slots. Kinds 0 and 2 to 5 treat the arguments as a Composer and change bits, and
 * skip their work when the composer reports it can skip. Kinds 3, 4 and 5 emit a layout node by
 * hand: begin a reusable node, create it or reuse it, set the measure policy, locals, key hash and
 * modifier, run the child content, then end the node. Kind 1 and the default branch instead take
 * two floats, one settling a scroll delta and the other launching a seek coroutine.
 */
package contextmenu;

import shared.MenuContentBlock;
import shared.NodeKeys;
import androidx.compose.foundation.ScrollState;
import shared.SharedLambda;

import scroll.ScrollHolder;
import scroll.ScrollLogic;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;


import platform.HostView;
import platform.LocalsProvider;
import androidx.compose.ui.platform.UriHandler;

import material.ContainerDefaults;
import material.MenuDimens;

import runtime.ComposeUtils;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;

import lambdas.ContentLambda;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import transitions.SeekTask;

import coroutines.DelayUtils;

import animation.TransitionController;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike the other ComposeLambda classes, this one keeps no change bits; each composable kind
 * reads them straight from p2.
 */
public final class ComposeLambda3 extends Lambda implements Function2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda3(Object first, Object second, Object third, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Kinds 4 and 5 use the empty modifier as the base that their padding and layout id are
        // built on.
        Modifier.Companion empty = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object firstValue = this.first;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                // The body is skipped only when the low two bits of p2 equal 2 and getSkipping() is true.
                // Any other p2 always runs the body.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SharedLambda builder = (SharedLambda) thirdValue;
                    MenuColors colors = (MenuColors) firstValue;
                    // The menu body is a remembered composable lambda, so the same instance of the
                    // MenuContentBlock wrapper is kept across recompositions. The colors are
                    // passed both to the block and to the column.
                    Function3 lambda = ComposableLambdaKt.rememberComposableLambda(1156688164, true, new MenuContentBlock(builder, 1, colors), composer, 54);
                    ContextMenuUi.column(colors, (Modifier) secondValue, lambda, composer, 384);
                }
                return unit;
            case 1:
                // In this branch p1 is the running total the caller wants applied, and the second
                // float is ignored.
                float floatValue = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                Ref.FloatRef consumed = (Ref.FloatRef) firstValue;
                // Only the part not yet consumed is requested. For example, if consumed holds 10
                // and p1 is 25, delta is 15.
                float delta = floatValue - consumed.element;
                ScrollLogic logic = (ScrollLogic) secondValue;
                long offset = logic.toOffset(logic.reverse(delta));
                ScrollLogic holderLogic = ((ScrollHolder) thirdValue).logic;
                // scrollBy runs on the holder's own logic and scope. Its reported amount is turned
                // back into a float and passed through reverse, the same step applied to the
                // request.
                float scrolled = logic.reverse(logic.toFloat(ScrollLogic.scrollBy(holderLogic, holderLogic.scope, offset, 1)));
                // The amount actually scrolled is added to consumed, so the next call's delta is
                // measured from this total even when the scroll used less than was asked.
                consumed.element += scrolled;
                return unit;
            case 2:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    HostView view = (HostView) firstValue;
                    ContentLambda lambda = (ContentLambda) thirdValue;
                    // Wraps the content with the view and UriHandler, passing 0 as its change
                    // bits.
                    LocalsProvider.provideForView(view, (UriHandler) secondValue, lambda, composer2, 0);
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) p1;
                if ((3 & ((Number) p2).intValue()) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    float verticalPadding = MenuDimens.VERTICAL_PADDING;
                    // The modifier is padded and then given the scroll position from first.
                    // Because of the kind 3 constructor, first holds the ScrollState and second
                    // the caller's modifier.
                    Modifier scrollable = S4.d_2.Q(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.h((Modifier) secondValue,
                            0.0f, verticalPadding, 1)), (ScrollState) firstValue);
                    // The children are stacked from the top and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int keyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, scrollable);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // A node can only be emitted when the composer has an applier; otherwise
                    // invalidApplier is called instead.
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // When inserting, a fresh node comes from the ComposeUiNode constructor;
                    // otherwise the node already at this position is reused, and the updates below
                    // patch it in place.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    // The measure policy and resolved locals are set before the modifier. The
                    // content runs after all node properties are set and before endNode, so
                    // whatever it emits becomes this node's children.
                    ComposeUtils.updateNode(composer3, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateNode(composer3, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when getInserting() is true or when rememberedValue() differs from
                    // keyHash.
                    if (composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                        NodeKeys.applyKeyHash(keyHash, composer3, keyHash, keyHashSetter);
                    }
                    ComposeUtils.updateNode(composer3, materialized, ComposeUiNode.Companion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Integer integer = 6;
                    ((ContentLambda) thirdValue).invoke(columnScope, composer3, integer);
                    // Every startReusableNode needs its matching endNode, or the composer's group
                    // structure stays unbalanced.
                    composer3.endNode();
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) p1;
                if ((3 & ((Number) p2).intValue()) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The box takes weight 1 with fill in the row. Start padding applies only if
                    // first is non-null and end padding only if second is non-null; with first set
                    // and second null, the result is HORIZONTAL_PADDING at the start and 0 at the
                    // end.
                    Modifier padded = androidx.compose.foundation.layout.a_2.i(RowScopeInstance.INSTANCE.weight(empty, 1.0f, true),
                            (Function2) firstValue != null ? MenuDimens.HORIZONTAL_PADDING : 0, 0.0f, (Function2) secondValue != null ? MenuDimens.HORIZONTAL_PADDING : 0, 0.0f,
                            10);
                    // Children are placed at the top-start, and minimum constraints are not passed
                    // on (false).
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = composer4.getCompoundKeyHash();
                    CompositionLocalMap locals = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer4, padded);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtils.updateNode(composer4, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateNode(composer4, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), keyHash)) {
                        NodeKeys.applyKeyHash(keyHash, composer4, keyHash, keyHashSetter);
                    }
                    ComposeUtils.updateNode(composer4, materialized, ComposeUiNode.Companion.getSetModifier());
                    Integer integer = 0;
                    ((Function2) thirdValue).invoke(composer4, integer);
                    composer4.endNode();
                }
                return unit;
            case 5:
                Composer composer5 = (Composer) p1;
                if ((3 & ((Number) p2).intValue()) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The node is tagged with the layout id "Container", so a parent layout can
                    // tell this child apart by that id.
                    Modifier tagged = androidx.compose.ui.layout.LayoutIdKt.layoutId(empty, "Container");
                    Class<MutableState> stateClass = MutableState.class;
                    MutableState state = (MutableState) firstValue;
                    // A property reference to the state's value is built here rather than reading
                    // the value now, so the value is read only when the SharedLambda runs.
                    J0.q_2 valueReference = new J0.q_2(0, 1, stateClass, state, "value", "getValue()Ljava/lang/Object;");
                    float spacing = ContainerDefaults.SPACING;
                    PaddingValues paddingValues = (PaddingValues) secondValue;
                    // The reference and the padding values from second are bundled into a
                    // SharedLambda and given to androidx.compose.ui.draw.a_2.c together with the
                    // tagged modifier.
                    Modifier drawn = androidx.compose.ui.draw.a_2.c(tagged, new SharedLambda(valueReference, 24, paddingValues));
                    // Unlike kind 4, this box passes minimum constraints on to its children
                    // (true).
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int keyHash = composer5.getCompoundKeyHash();
                    CompositionLocalMap locals = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer5, drawn);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (composer5.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(factory);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUtils.updateNode(composer5, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateNode(composer5, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), keyHash)) {
                        NodeKeys.applyKeyHash(keyHash, composer5, keyHash, keyHashSetter);
                    }
                    ComposeUtils.updateNode(composer5, materialized, ComposeUiNode.Companion.getSetModifier());
                    Integer integer = 0;
                    ((Function2) thirdValue).invoke(composer5, integer);
                    composer5.endNode();
                }
                return unit;
            default:
                float floatValue2 = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                // Here p1 is the seek value, and the second float is ignored.
                NavBackStackEntry entry = (NavBackStackEntry) thirdValue;
                TransitionController controller = (TransitionController) secondValue;
                SeekTask task = new SeekTask(floatValue2, controller, entry, null);
                // The seek is not run in place; a SeekTask carrying the value, controller and
                // back-stack entry is launched in the coroutine scope held in first.
                DelayUtils.launch((CoroutineScope) firstValue, null, null, task, 3);
                return unit;
        }
    }

    /**
     * Fixes kind 3. No change bits are captured because case 3 reads them from p2 at invoke time.
     */
    public ComposeLambda3(Modifier modifier, ScrollState scrollPosition, ContentLambda content) {
        super(2);
        this.kind = 3;
        this.second = modifier;
        this.first = scrollPosition;
        this.third = content;
    }
}

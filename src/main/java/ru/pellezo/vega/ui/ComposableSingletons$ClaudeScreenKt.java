/*
 * Holds this screen's shared composable lambdas as static fields. Each field wraps a stateless
 * singleton in composableLambdaInstance with its own integer key and an untracked flag, and
 * getters hand the fields to callers. The fields are initialized once, in declaration order, when
 * the class loads.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ClaudeScreenKt {
    /**
     * The getters are instance methods, so INSTANCE is how callers reach them; the lambdas
     * themselves live in static fields.
     */
    public static final ComposableSingletons$ClaudeScreenKt INSTANCE = new ComposableSingletons$ClaudeScreenKt();

    public static Function3 lambda_1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2039451981, false, ComposableSingletons$ClaudeScreenKt$1.INSTANCE);

    /**
     * lambda_3 is the only Function2 here: its block receives the composer and change mask but no
     * receiver scope.
     */
    public static Function2 lambda_3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1767381654, false, ComposableSingletons$ClaudeScreenKt$3.INSTANCE);

    /**
     * lambda_4 to lambda_6 wrap the three outlined-button labels, and every key is distinct so
     * their groups stay apart.
     */
    public static Function3 lambda_4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1459481315, false, ComposableSingletons$ClaudeScreenKt$4.INSTANCE);

    public static Function3 lambda_5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-590903148, false, ComposableSingletons$ClaudeScreenKt$5.INSTANCE);

    public static Function3 lambda_6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1464208713, false, ComposableSingletons$ClaudeScreenKt$6.INSTANCE);

    /**
     * lambda_2 is declared after lambda_6 and so is initialized after them. No initializer here
     * reads another field, so the order has no effect.
     */
    public static Function3 lambda_2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1841384335, false, ComposableSingletons$ClaudeScreenKt$2.INSTANCE);

    /**
     * lambda_7 wraps the spacer list item.
     */
    public static Function3 lambda_7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-957857710, false, ComposableSingletons$ClaudeScreenKt$7.INSTANCE);

    /**
     * Each getter returns the field's current value; the fields are not final, so a reassignment
     * would reach later callers.
     */
    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$app_release() {
        return lambda_7;
    }
}

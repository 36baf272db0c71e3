/*
 * Builds, once when the class loads, the wrapped composable lambdas this screen reuses, and
 * exposes each one through a getter. The shared INSTANCE holds no state of its own. Every wrapper
 * lives in a static field that the getters read back, so all callers get the same wrapper object.
 * Two wrappers take no scope (Function2), and the other nine also take a scope (Function3).
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds this screen's shared composable lambdas. Each field wraps one singleton through composableLambdaInstance with
 * its own int and false. Field numbers do not follow class suffixes: lambda_2 wraps $4, lambda_10
 * wraps $2 and lambda_11 wraps $3.
 */
public final class ComposableSingletons$HealthScreenKt {
    public static final ComposableSingletons$HealthScreenKt INSTANCE = new ComposableSingletons$HealthScreenKt();
    /**
     * The int keys in this class all differ from one another. The fields are static but not final,
     * so a write to one changes what its getter returns from then on.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1646615672, false, ComposableSingletons$HealthScreenKt$1.INSTANCE);
    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(850236620, false, ComposableSingletons$HealthScreenKt$4.INSTANCE);
    public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1434622495, false, ComposableSingletons$HealthScreenKt$5.INSTANCE);
    /**
     * lambda_4, lambda_6 and lambda_7 wrap $6, $8 and $9, whose bodies are identical spacer items.
     * Even so, each has its own key and its own wrapper.
     */
    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(1303759785, false, ComposableSingletons$HealthScreenKt$6.INSTANCE);
    /**
     * lambda_5 wraps $7, the section-label item, and sits between the spacer wrappers lambda_4 and
     * lambda_6.
     */
    public static Function3 lambda_5 = ComposableLambdaKt.composableLambdaInstance(1523987146, false, ComposableSingletons$HealthScreenKt$7.INSTANCE);
    public static Function3 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-478636173, false, ComposableSingletons$HealthScreenKt$8.INSTANCE);
    public static Function3 lambda_7 = ComposableLambdaKt.composableLambdaInstance(1941261761, false, ComposableSingletons$HealthScreenKt$9.INSTANCE);
    public static Function3 lambda_8 = ComposableLambdaKt.composableLambdaInstance(-1235583480, false, ComposableSingletons$HealthScreenKt$10.INSTANCE);
    public static Function3 lambda_9 = ComposableLambdaKt.composableLambdaInstance(-1643900882, false, ComposableSingletons$HealthScreenKt$11.INSTANCE);
    /**
     * lambda_10 and lambda_11 are Function3, so callers must supply a scope, a Composer and a
     * boxed int.
     */
    public static Function3 lambda_10 = ComposableLambdaKt.composableLambdaInstance(589609492, false, ComposableSingletons$HealthScreenKt$2.INSTANCE);
    public static Function3 lambda_11 = ComposableLambdaKt.composableLambdaInstance(-1404618102, false, ComposableSingletons$HealthScreenKt$3.INSTANCE);

    /**
     * Each getter reads its static field directly, with no caching or checks, and returns whatever
     * the field holds at call time.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$app_release() {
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

    public final Function3 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function3 getLambda_9$app_release() {
        return lambda_9;
    }

    /**
     * Returns the wrapper around $2 even though the field is numbered 10.
     */
    public final Function3 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function3 getLambda_11$app_release() {
        return lambda_11;
    }
}

/*
 * Holds the cleanup screen's composable lambdas as static fields. Each field wraps a stateless
 * singleton through composableLambdaInstance with its own key and the untracked flag, and getters
 * expose them. The fields are declared and initialized in numeric order.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$CleanupScreenKt {
    /**
     * The getters are instance methods, so INSTANCE is the route callers use to reach the static
     * fields.
     */
    public static final ComposableSingletons$CleanupScreenKt INSTANCE = new ComposableSingletons$CleanupScreenKt();

    /**
     * lambda_1 to lambda_3 and lambda_6 are Function2 slots that take no receiver scope.
     */
    public static Function2 lambda_1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1486420946, false, ComposableSingletons$CleanupScreenKt$1.INSTANCE);

    public static Function2 lambda_2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-147205299, false, ComposableSingletons$CleanupScreenKt$2.INSTANCE);

    public static Function2 lambda_3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-867140081, false, ComposableSingletons$CleanupScreenKt$3.INSTANCE);

    /**
     * lambda_4 and lambda_5 are Function3, taking the button's RowScope as their first argument.
     */
    public static Function3 lambda_4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2063229384, false, ComposableSingletons$CleanupScreenKt$4.INSTANCE);

    public static Function3 lambda_5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(89877434, false, ComposableSingletons$CleanupScreenKt$5.INSTANCE);

    /**
     * The key differs from every other key in this class, so each group keeps its own identity.
     */
    public static Function2 lambda_6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1916755776, false, ComposableSingletons$CleanupScreenKt$6.INSTANCE);

    /**
     * Returns the current field value; the fields are not final, so a reassignment would show
     * here.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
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

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }
}

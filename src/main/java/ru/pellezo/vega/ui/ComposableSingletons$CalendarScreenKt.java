/*
 * Creates ten composable lambda wrappers once, at class initialization, around the
 * ComposableSingletons$CalendarScreenKt$1 to $10 singletons, each with its own fixed integer and
 * false, and returns each through a getter. Field numbers do not follow the wrapped class numbers:
 * lambda_2 wraps $3, lambda_3 to lambda_9 wrap $4 to $10, and lambda_10 wraps $2. The $3 body
 * reads lambda_1 back through INSTANCE at run time, so lambda_1 must already be set when it runs.
 * Static initialization assigns the fields in declaration order, with lambda_1 first.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$CalendarScreenKt {
    public static final ComposableSingletons$CalendarScreenKt INSTANCE = new ComposableSingletons$CalendarScreenKt();

    /**
     * The fields are public, static and not final, so reassigning one changes what its getter
     * returns and, for lambda_1, what the ComposableSingletons$CalendarScreenKt$3 body passes on.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-175223804, false, ComposableSingletons$CalendarScreenKt$1.INSTANCE);

    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(423557960, false, ComposableSingletons$CalendarScreenKt$3.INSTANCE);

    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(1938855309, false, ComposableSingletons$CalendarScreenKt$4.INSTANCE);

    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(1108152198, false, ComposableSingletons$CalendarScreenKt$5.INSTANCE);

    public static Function2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-2092912784, false, ComposableSingletons$CalendarScreenKt$6.INSTANCE);

    public static Function3 lambda_6 = ComposableLambdaKt.composableLambdaInstance(542713329, false, ComposableSingletons$CalendarScreenKt$7.INSTANCE);

    public static Function3 lambda_7 = ComposableLambdaKt.composableLambdaInstance(-1430452049, false, ComposableSingletons$CalendarScreenKt$8.INSTANCE);

    public static Function2 lambda_8 = ComposableLambdaKt.composableLambdaInstance(1775010570, false, ComposableSingletons$CalendarScreenKt$9.INSTANCE);

    public static Function2 lambda_9 = ComposableLambdaKt.composableLambdaInstance(-2028497959, false, ComposableSingletons$CalendarScreenKt$10.INSTANCE);

    public static Function2 lambda_10 = ComposableLambdaKt.composableLambdaInstance(1309195394, false, ComposableSingletons$CalendarScreenKt$2.INSTANCE);

    public ComposableSingletons$CalendarScreenKt() {
    }

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    /**
     * Returns the wrapper around ComposableSingletons$CalendarScreenKt$2, not around $10.
     */
    public final Function2 getLambda_10$app_release() {
        return lambda_10;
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

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function2 getLambda_9$app_release() {
        return lambda_9;
    }
}

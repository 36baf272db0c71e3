package ru.pellezo.vega.ui;

import f0.a_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds this screen's seven shared lambdas. Here numbering follows class suffixes, 1 through 7.
 * $1, $2 and $4 have no receiver and are Function2; the rest are Function3.
 */
public final class ComposableSingletons$ImproveScreenKt {
    public static final ComposableSingletons$ImproveScreenKt INSTANCE = new ComposableSingletons$ImproveScreenKt();
    /**
     * Each wrapper is built once when the class loads, and its int differs from every other
     * field's.
     */
    public static Function2 lambda_1 = new a_2(2040379526, ComposableSingletons$ImproveScreenKt$1.INSTANCE, false);
    public static Function2 lambda_2 = new a_2(-915372123, ComposableSingletons$ImproveScreenKt$2.INSTANCE, false);
    public static Function3 lambda_3 = new a_2(429914731, ComposableSingletons$ImproveScreenKt$3.INSTANCE, false);
    public static Function2 lambda_4 = new a_2(-1062230437, ComposableSingletons$ImproveScreenKt$4.INSTANCE, false);
    public static Function3 lambda_5 = new a_2(418428870, ComposableSingletons$ImproveScreenKt$5.INSTANCE, false);
    public static Function3 lambda_6 = new a_2(-931311619, ComposableSingletons$ImproveScreenKt$6.INSTANCE, false);
    public static Function3 lambda_7 = new a_2(1575419686, ComposableSingletons$ImproveScreenKt$7.INSTANCE, false);

    /**
     * Returns the field's current value. The fields are not final, so a reassignment changes what
     * later calls get.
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

    public final Function2 getLambda_4$app_release() {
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

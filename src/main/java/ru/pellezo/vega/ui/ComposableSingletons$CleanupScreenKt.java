package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One wrapper per composable lambda of the screen, all built once when this class is first
 * initialised.
 */
public final class ComposableSingletons$CleanupScreenKt {
    public static final ComposableSingletons$CleanupScreenKt INSTANCE = new ComposableSingletons$CleanupScreenKt();

    /**
     * Each wrapper is built with its own integer; all six in this class differ.
     */
    public static Function2 lambda_1 = new f0.a_2(-1486420946, ComposableSingletons$CleanupScreenKt$1.INSTANCE, false);

    public static Function2 lambda_2 = new f0.a_2(-147205299, ComposableSingletons$CleanupScreenKt$2.INSTANCE, false);

    public static Function2 lambda_3 = new f0.a_2(-867140081, ComposableSingletons$CleanupScreenKt$3.INSTANCE, false);

    /**
     * Two-argument and three-argument wrappers are mixed; callers must use the matching getter
     * type.
     */
    public static Function3 lambda_4 = new f0.a_2(-2063229384, ComposableSingletons$CleanupScreenKt$4.INSTANCE, false);

    public static Function3 lambda_5 = new f0.a_2(89877434, ComposableSingletons$CleanupScreenKt$5.INSTANCE, false);

    public static Function2 lambda_6 = new f0.a_2(-1916755776, ComposableSingletons$CleanupScreenKt$6.INSTANCE, false);

    /**
     * Fields are public and non-final, so each getter returns whatever is currently assigned.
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

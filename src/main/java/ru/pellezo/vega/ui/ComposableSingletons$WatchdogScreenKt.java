package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.TrackedLambda;

/**
 * Here lambda_1 to lambda_6 wrap $1 to $6 in order, unlike the settings screen's singletons.
 */
public final class ComposableSingletons$WatchdogScreenKt {
    public static final ComposableSingletons$WatchdogScreenKt INSTANCE = new ComposableSingletons$WatchdogScreenKt();

    /**
     * Each wrapper is built once at class initialisation; the getters below are declared out of
     * order but each returns its matching field.
     */
    public static Function2 lambda_1 = new TrackedLambda(-2026993092, ComposableSingletons$WatchdogScreenKt$1.INSTANCE, false);

    public static Function2 lambda_2 = new TrackedLambda(764022171, ComposableSingletons$WatchdogScreenKt$2.INSTANCE, false);

    public static Function2 lambda_3 = new TrackedLambda(-1033255190, ComposableSingletons$WatchdogScreenKt$3.INSTANCE, false);

    public static Function3 lambda_4 = new TrackedLambda(951256349, ComposableSingletons$WatchdogScreenKt$4.INSTANCE, false);

    public static Function3 lambda_5 = new TrackedLambda(-1708818381, ComposableSingletons$WatchdogScreenKt$5.INSTANCE, false);

    public static Function3 lambda_6 = new TrackedLambda(-701895692, ComposableSingletons$WatchdogScreenKt$6.INSTANCE, false);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }
}

/*
 * Creates six Compose lambda wrappers, one per body $1 to $6 in matching order, and exposes them
 * through getters. Each is made by ComposableLambdaKt.composableLambdaInstance with a distinct
 * integer key and tracked set to false. INSTANCE is created before the fields, and each getter
 * returns the static field itself, so callers share one wrapper per body.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$WatchdogScreenKt {
    public static final ComposableSingletons$WatchdogScreenKt INSTANCE = new ComposableSingletons$WatchdogScreenKt();

    /**
     * Function2 fields take a composer and flags (title, back icon, refresh icon); Function3
     * fields also take a scope receiver (text button, two lazy-list headers).
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-2026993092, false, ComposableSingletons$WatchdogScreenKt$1.INSTANCE);

    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(764022171, false, ComposableSingletons$WatchdogScreenKt$2.INSTANCE);

    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1033255190, false, ComposableSingletons$WatchdogScreenKt$3.INSTANCE);

    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(951256349, false, ComposableSingletons$WatchdogScreenKt$4.INSTANCE);

    public static Function3 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-1708818381, false, ComposableSingletons$WatchdogScreenKt$5.INSTANCE);

    public static Function3 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-701895692, false, ComposableSingletons$WatchdogScreenKt$6.INSTANCE);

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

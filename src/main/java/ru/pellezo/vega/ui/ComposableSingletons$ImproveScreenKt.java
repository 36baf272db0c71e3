/*
 * Creates the seven wrapped composable lambdas of the improve screen once, when the class loads,
 * and hands them out through getters. Fields 1, 2 and 4 are no-scope blocks (Function2), 3 and 5
 * are lazy-list items, and 6 and 7 are button-row contents. Here each field number matches its
 * class suffix.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ImproveScreenKt {
    public static final ComposableSingletons$ImproveScreenKt INSTANCE = new ComposableSingletons$ImproveScreenKt();
    /**
     * Each wrapper gets its own int key and false, and no key repeats within this class. The
     * fields are static and not final.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(2040379526, false, ComposableSingletons$ImproveScreenKt$1.INSTANCE);
    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-915372123, false, ComposableSingletons$ImproveScreenKt$2.INSTANCE);
    public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(429914731, false, ComposableSingletons$ImproveScreenKt$3.INSTANCE);
    /**
     * lambda_4 is declared Function2 between two Function3 fields because $4 takes no scope.
     */
    public static Function2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1062230437, false, ComposableSingletons$ImproveScreenKt$4.INSTANCE);
    public static Function3 lambda_5 = ComposableLambdaKt.composableLambdaInstance(418428870, false, ComposableSingletons$ImproveScreenKt$5.INSTANCE);
    public static Function3 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-931311619, false, ComposableSingletons$ImproveScreenKt$6.INSTANCE);
    public static Function3 lambda_7 = ComposableLambdaKt.composableLambdaInstance(1575419686, false, ComposableSingletons$ImproveScreenKt$7.INSTANCE);

    /**
     * Getters read the static fields directly, so every caller receives the same wrapper object
     * unless a field is reassigned.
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

/*
 * Keeps the four delete-account lambdas as statics built once at class load, each wrapping the
 * matching nested class INSTANCE under its own group key, and exposes them through getters.
 * lambda_1 to lambda_3 take only a composer and flags, while lambda_4 also takes the button's row
 * scope.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$DeleteAccountScreenKt {
    public static final ComposableSingletons$DeleteAccountScreenKt INSTANCE = new ComposableSingletons$DeleteAccountScreenKt();
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(417045810, false, ComposableSingletons$DeleteAccountScreenKt$1.INSTANCE);
    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(298694097, false, ComposableSingletons$DeleteAccountScreenKt$2.INSTANCE);
    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1216328301, false, ComposableSingletons$DeleteAccountScreenKt$3.INSTANCE);
    /**
     * Here, unlike the connectors holder, field numbers match nested class numbers one to one.
     */
    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1928199575, false, ComposableSingletons$DeleteAccountScreenKt$4.INSTANCE);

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
}

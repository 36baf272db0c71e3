package ru.pellezo.vega.ui;

import lambdas.ComposableLambdaHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared wrappers for the delete-account screen lambdas; here field numbers match class suffixes
 * one to one.
 */
public final class ComposableSingletons$DeleteAccountScreenKt {
    public static final ComposableSingletons$DeleteAccountScreenKt INSTANCE = new ComposableSingletons$DeleteAccountScreenKt();
    /**
     * Group keys must stay fixed and distinct; changing one makes that content a new group on the
     * next composition.
     */
    public static Function2 lambda_1 = new ComposableLambdaHolder(417045810, ComposableSingletons$DeleteAccountScreenKt$1.INSTANCE, false);
    public static Function2 lambda_2 = new ComposableLambdaHolder(298694097, ComposableSingletons$DeleteAccountScreenKt$2.INSTANCE, false);
    public static Function2 lambda_3 = new ComposableLambdaHolder(-1216328301, ComposableSingletons$DeleteAccountScreenKt$3.INSTANCE, false);
    public static Function3 lambda_4 = new ComposableLambdaHolder(-1928199575, ComposableSingletons$DeleteAccountScreenKt$4.INSTANCE, false);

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

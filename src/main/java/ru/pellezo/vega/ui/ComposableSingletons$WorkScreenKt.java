package ru.pellezo.vega.ui;

import composition.KeyedLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Cached composable lambdas of the work screen, each under its own group key.
public final class ComposableSingletons$WorkScreenKt {
    /**
     * The getters read these static fields, so the instance and direct field access return the
     * same lambdas.
     */
    public static final ComposableSingletons$WorkScreenKt INSTANCE = new ComposableSingletons$WorkScreenKt();

    /**
     * Unlike the watchers screen, field n here wraps class $n for all seven. lambda_1 and lambda_2
     * are Function2 because their classes take a composer and flags. lambda_3 to lambda_7 take a
     * scope first, so they are Function3.
     */
    public static Function2 lambda_1 = new KeyedLambda(-1487301444, ComposableSingletons$WorkScreenKt$1.INSTANCE, false);

    public static Function2 lambda_2 = new KeyedLambda(1153558299, ComposableSingletons$WorkScreenKt$2.INSTANCE, false);

    public static Function3 lambda_3 = new KeyedLambda(61670396, ComposableSingletons$WorkScreenKt$3.INSTANCE, false);

    public static Function3 lambda_4 = new KeyedLambda(-1746570829, ComposableSingletons$WorkScreenKt$4.INSTANCE, false);

    public static Function3 lambda_5 = new KeyedLambda(1664200699, ComposableSingletons$WorkScreenKt$5.INSTANCE, false);

    public static Function3 lambda_6 = new KeyedLambda(-405625451, ComposableSingletons$WorkScreenKt$6.INSTANCE, false);

    public static Function3 lambda_7 = new KeyedLambda(2067152140, ComposableSingletons$WorkScreenKt$7.INSTANCE, false);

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
}

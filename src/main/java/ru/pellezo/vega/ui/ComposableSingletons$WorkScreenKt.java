/*
 * Keeps one keyed composable wrapper for each work-screen block: the title and the back icon as
 * two-argument blocks, three section headings as lazy-item blocks, and two text-button captions as
 * row blocks. Each static field is built once, at class initialization, by
 * ComposableLambdaKt.composableLambdaInstance from a fixed key, false and a singleton block. Here
 * each field's number matches its class suffix. The fields are public and not final, so a
 * reassignment is visible to every later getter call.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Cached composable lambdas of the work screen, each under its own group key.
public final class ComposableSingletons$WorkScreenKt {
    public static final ComposableSingletons$WorkScreenKt INSTANCE = new ComposableSingletons$WorkScreenKt();

    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1487301444, false, ComposableSingletons$WorkScreenKt$1.INSTANCE);

    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(1153558299, false, ComposableSingletons$WorkScreenKt$2.INSTANCE);

    /**
     * lambda_3 to lambda_5 take a LazyItemScope as first argument, and lambda_6 and lambda_7 take
     * a RowScope. That extra argument is why they are Function3.
     */
    public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(61670396, false, ComposableSingletons$WorkScreenKt$3.INSTANCE);

    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1746570829, false, ComposableSingletons$WorkScreenKt$4.INSTANCE);

    public static Function3 lambda_5 = ComposableLambdaKt.composableLambdaInstance(1664200699, false, ComposableSingletons$WorkScreenKt$5.INSTANCE);

    public static Function3 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-405625451, false, ComposableSingletons$WorkScreenKt$6.INSTANCE);

    public static Function3 lambda_7 = ComposableLambdaKt.composableLambdaInstance(2067152140, false, ComposableSingletons$WorkScreenKt$7.INSTANCE);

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

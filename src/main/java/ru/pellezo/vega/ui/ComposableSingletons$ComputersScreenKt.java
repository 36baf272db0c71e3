package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One wrapper per composable lambda of the computers screen, each field named after the body it
 * wraps.
 */
public final class ComposableSingletons$ComputersScreenKt {
    public static final ComposableSingletons$ComputersScreenKt INSTANCE = new ComposableSingletons$ComputersScreenKt();
    public static Function2 lambda_1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1160914330, false, ComposableSingletons$ComputersScreenKt$1.INSTANCE);
    public static Function3 lambda_2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1410317862, false, ComposableSingletons$ComputersScreenKt$2.INSTANCE);
    public static Function2 lambda_3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1923487137, false, ComposableSingletons$ComputersScreenKt$3.INSTANCE);
    public static Function3 lambda_4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(683512904, false, ComposableSingletons$ComputersScreenKt$4.INSTANCE);
    public static Function3 lambda_10 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-302446211, false, ComposableSingletons$ComputersScreenKt$10.INSTANCE);
}

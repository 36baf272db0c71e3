package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One wrapper per composable lambda of the computers screen, each field named after the body it
 * wraps.
 */
public final class ComposableSingletons$ComputersScreenKt {
    public static final ComposableSingletons$ComputersScreenKt INSTANCE = new ComposableSingletons$ComputersScreenKt();
    public static Function2 lambda_1 = new f0.a_2(-1160914330, ComposableSingletons$ComputersScreenKt$1.INSTANCE, false);
    public static Function3 lambda_2 = new f0.a_2(1410317862, ComposableSingletons$ComputersScreenKt$2.INSTANCE, false);
    public static Function2 lambda_3 = new f0.a_2(-1923487137, ComposableSingletons$ComputersScreenKt$3.INSTANCE, false);
    public static Function3 lambda_4 = new f0.a_2(683512904, ComposableSingletons$ComputersScreenKt$4.INSTANCE, false);
    public static Function3 lambda_10 = new f0.a_2(-302446211, ComposableSingletons$ComputersScreenKt$10.INSTANCE, false);
}

package ru.pellezo.vega.ui;

import f0.a_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds this screen's shared composable lambdas. Each field wraps one singleton through a_2 with
 * its own int and false. Field numbers do not follow class suffixes: lambda_2 wraps $4, lambda_10
 * wraps $2 and lambda_11 wraps $3.
 */
public final class ComposableSingletons$HealthScreenKt {
    public static final ComposableSingletons$HealthScreenKt INSTANCE = new ComposableSingletons$HealthScreenKt();
    /**
     * Fields are public, static and not final, and are filled when the class loads.
     */
    public static Function2 lambda_1 = new a_2(-1646615672, ComposableSingletons$HealthScreenKt$1.INSTANCE, false);
    public static Function2 lambda_2 = new a_2(850236620, ComposableSingletons$HealthScreenKt$4.INSTANCE, false);
    /**
     * From here on every lambda is a Function3 that takes a receiver scope. lambda_1 and lambda_2
     * take none.
     */
    public static Function3 lambda_3 = new a_2(-1434622495, ComposableSingletons$HealthScreenKt$5.INSTANCE, false);
    public static Function3 lambda_4 = new a_2(1303759785, ComposableSingletons$HealthScreenKt$6.INSTANCE, false);
    public static Function3 lambda_5 = new a_2(1523987146, ComposableSingletons$HealthScreenKt$7.INSTANCE, false);
    public static Function3 lambda_6 = new a_2(-478636173, ComposableSingletons$HealthScreenKt$8.INSTANCE, false);
    public static Function3 lambda_7 = new a_2(1941261761, ComposableSingletons$HealthScreenKt$9.INSTANCE, false);
    public static Function3 lambda_8 = new a_2(-1235583480, ComposableSingletons$HealthScreenKt$10.INSTANCE, false);
    public static Function3 lambda_9 = new a_2(-1643900882, ComposableSingletons$HealthScreenKt$11.INSTANCE, false);
    public static Function3 lambda_10 = new a_2(589609492, ComposableSingletons$HealthScreenKt$2.INSTANCE, false);
    public static Function3 lambda_11 = new a_2(-1404618102, ComposableSingletons$HealthScreenKt$3.INSTANCE, false);

    /**
     * Getters return a field's value at call time. A caller that stores the result will not see a
     * later reassignment.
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

    public final Function3 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function3 getLambda_9$app_release() {
        return lambda_9;
    }

    public final Function3 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function3 getLambda_11$app_release() {
        return lambda_11;
    }
}

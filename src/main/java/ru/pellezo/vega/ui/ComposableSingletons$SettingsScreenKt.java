package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.TrackedLambda;

/**
 * Holds one TrackedLambda per singleton body, created once when this class initialises and reused
 * afterwards.
 */
public final class ComposableSingletons$SettingsScreenKt {
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();

    /**
     * Lambda numbers do not follow class suffixes: lambda_2 wraps $7, lambda_3 to lambda_9 wrap $8
     * to $14, and lambda_10 to lambda_14 wrap $2 to $6.
     */
    public static Function2 lambda_1 = new TrackedLambda(-1709311508, ComposableSingletons$SettingsScreenKt$1.INSTANCE, false);

    /**
     * The body of $7 renders lambda_1 through getLambda_1$app_release, so these two stay paired.
     */
    public static Function2 lambda_2 = new TrackedLambda(-778216079, ComposableSingletons$SettingsScreenKt$7.INSTANCE, false);

    public static Function3 lambda_3 = new TrackedLambda(512502446, ComposableSingletons$SettingsScreenKt$8.INSTANCE, false);

    public static Function3 lambda_4 = new TrackedLambda(-661079643, ComposableSingletons$SettingsScreenKt$9.INSTANCE, false);

    public static Function3 lambda_5 = new TrackedLambda(-814852698, ComposableSingletons$SettingsScreenKt$10.INSTANCE, false);

    public static Function3 lambda_6 = new TrackedLambda(-968625753, ComposableSingletons$SettingsScreenKt$11.INSTANCE, false);

    public static Function3 lambda_7 = new TrackedLambda(-1122398808, ComposableSingletons$SettingsScreenKt$12.INSTANCE, false);

    public static Function3 lambda_8 = new TrackedLambda(-1276171863, ComposableSingletons$SettingsScreenKt$13.INSTANCE, false);

    public static Function3 lambda_9 = new TrackedLambda(-1429944918, ComposableSingletons$SettingsScreenKt$14.INSTANCE, false);

    public static Function3 lambda_10 = new TrackedLambda(-1583717973, ComposableSingletons$SettingsScreenKt$2.INSTANCE, false);

    public static Function3 lambda_11 = new TrackedLambda(-1737491028, ComposableSingletons$SettingsScreenKt$3.INSTANCE, false);

    public static Function3 lambda_12 = new TrackedLambda(-1850482046, ComposableSingletons$SettingsScreenKt$4.INSTANCE, false);

    public static Function3 lambda_13 = new TrackedLambda(1171372201, ComposableSingletons$SettingsScreenKt$5.INSTANCE, false);

    public static Function3 lambda_14 = new TrackedLambda(347720328, ComposableSingletons$SettingsScreenKt$6.INSTANCE, false);

    /**
     * Getters read the static field on every call, and the fields are not final, so a reassignment
     * is seen by later callers.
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

    public final Function3 getLambda_12$app_release() {
        return lambda_12;
    }

    public final Function3 getLambda_13$app_release() {
        return lambda_13;
    }

    public final Function3 getLambda_14$app_release() {
        return lambda_14;
    }
}

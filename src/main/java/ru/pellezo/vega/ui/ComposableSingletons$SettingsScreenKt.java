/*
 * Builds fourteen Compose lambda wrappers around singleton bodies and hands them out through
 * getters, so every getter call returns the same object. Static initialisation creates INSTANCE
 * first and then each field in declaration order. Each field is made by
 * ComposableLambdaKt.composableLambdaInstance with its own integer key and tracked set to false.
 * Field numbers do not follow body class numbers: lambda_2 wraps body $7, lambda_3 to lambda_9
 * wrap $8 to $14, and lambda_10 to lambda_14 wrap $2 to $6. Function2 fields take a composer and
 * flags; Function3 fields also take a scope receiver.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one ComposableLambda per singleton body, created once when this class initialises and reused
 * afterwards.
 */
public final class ComposableSingletons$SettingsScreenKt {
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();

    /**
     * Body $7, wrapped by lambda_2, renders this lambda through ContentWrapper. So lambda_1 is
     * initialised first, but it is only read later, at render time.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1709311508, false, ComposableSingletons$SettingsScreenKt$1.INSTANCE);

    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-778216079, false, ComposableSingletons$SettingsScreenKt$7.INSTANCE);

    public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(512502446, false, ComposableSingletons$SettingsScreenKt$8.INSTANCE);

    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(-661079643, false, ComposableSingletons$SettingsScreenKt$9.INSTANCE);

    public static Function3 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-814852698, false, ComposableSingletons$SettingsScreenKt$10.INSTANCE);

    public static Function3 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-968625753, false, ComposableSingletons$SettingsScreenKt$11.INSTANCE);

    public static Function3 lambda_7 = ComposableLambdaKt.composableLambdaInstance(-1122398808, false, ComposableSingletons$SettingsScreenKt$12.INSTANCE);

    public static Function3 lambda_8 = ComposableLambdaKt.composableLambdaInstance(-1276171863, false, ComposableSingletons$SettingsScreenKt$13.INSTANCE);

    public static Function3 lambda_9 = ComposableLambdaKt.composableLambdaInstance(-1429944918, false, ComposableSingletons$SettingsScreenKt$14.INSTANCE);

    public static Function3 lambda_10 = ComposableLambdaKt.composableLambdaInstance(-1583717973, false, ComposableSingletons$SettingsScreenKt$2.INSTANCE);

    public static Function3 lambda_11 = ComposableLambdaKt.composableLambdaInstance(-1737491028, false, ComposableSingletons$SettingsScreenKt$3.INSTANCE);

    /**
     * lambda_12 to lambda_14 wrap the outlined-button, button and outlined-button labels of bodies
     * $4, $5 and $6.
     */
    public static Function3 lambda_12 = ComposableLambdaKt.composableLambdaInstance(-1850482046, false, ComposableSingletons$SettingsScreenKt$4.INSTANCE);

    public static Function3 lambda_13 = ComposableLambdaKt.composableLambdaInstance(1171372201, false, ComposableSingletons$SettingsScreenKt$5.INSTANCE);

    public static Function3 lambda_14 = ComposableLambdaKt.composableLambdaInstance(347720328, false, ComposableSingletons$SettingsScreenKt$6.INSTANCE);

    /**
     * Each getter returns the static field itself, so all callers share one wrapper. The fields
     * are public and non-final, so a reassignment would be seen by later getter calls.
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

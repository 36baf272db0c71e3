/*
 * Holds the shared composable lambdas for the connectors screen, one public static field each,
 * created once when the class loads and handed out by plain getters. Each field wraps the INSTANCE
 * of one nested lambda class with ComposableLambdaKt.composableLambdaInstance, so every caller
 * gets the same object instead of a new lambda on each recomposition. Fields lambda_1, lambda_2
 * and lambda_10 are typed Function2, and the other ten are typed Function3.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ConnectorsScreenKt {
    public static final ComposableSingletons$ConnectorsScreenKt INSTANCE = new ComposableSingletons$ConnectorsScreenKt();
    // Cached composable lambdas, each bound to its composition group key
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1525531446, false, ComposableSingletons$ConnectorsScreenKt$1.INSTANCE);
    /**
     * Field numbers do not follow nested class numbers. lambda_1 wraps $1, lambda_2 wraps $6,
     * lambda_3 through lambda_9 wrap $7 through $13, lambda_10 wraps $2, and lambda_11 through
     * lambda_13 wrap $3 through $5. Check this mapping before editing a class by its suffix.
     */
    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(1623133298, false, ComposableSingletons$ConnectorsScreenKt$6.INSTANCE);
    public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-147537701, false, ComposableSingletons$ConnectorsScreenKt$7.INSTANCE);
    /**
     * lambda_4 wraps the no-computers notice item and lambda_5 wraps the correspondence heading
     * item.
     */
    public static Function3 lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1414253962, false, ComposableSingletons$ConnectorsScreenKt$8.INSTANCE);
    public static Function3 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-1647932078, false, ComposableSingletons$ConnectorsScreenKt$9.INSTANCE);
    public static Function3 lambda_6 = ComposableLambdaKt.composableLambdaInstance(808453165, false, ComposableSingletons$ConnectorsScreenKt$10.INSTANCE);
    public static Function3 lambda_7 = ComposableLambdaKt.composableLambdaInstance(-429652461, false, ComposableSingletons$ConnectorsScreenKt$11.INSTANCE);
    public static Function3 lambda_8 = ComposableLambdaKt.composableLambdaInstance(-1069780906, false, ComposableSingletons$ConnectorsScreenKt$12.INSTANCE);
    public static Function3 lambda_9 = ComposableLambdaKt.composableLambdaInstance(51740923, false, ComposableSingletons$ConnectorsScreenKt$13.INSTANCE);
    public static Function2 lambda_10 = ComposableLambdaKt.composableLambdaInstance(1533999694, false, ComposableSingletons$ConnectorsScreenKt$2.INSTANCE);
    public static Function3 lambda_11 = ComposableLambdaKt.composableLambdaInstance(-768400747, false, ComposableSingletons$ConnectorsScreenKt$3.INSTANCE);
    public static Function3 lambda_12 = ComposableLambdaKt.composableLambdaInstance(167122380, false, ComposableSingletons$ConnectorsScreenKt$4.INSTANCE);
    public static Function3 lambda_13 = ComposableLambdaKt.composableLambdaInstance(2075856186, false, ComposableSingletons$ConnectorsScreenKt$5.INSTANCE);

    /**
     * The fields are public and not final, so each getter returns whatever is stored at call time.
     * Reassigning a field changes what every later caller receives.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_10$app_release() {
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
}

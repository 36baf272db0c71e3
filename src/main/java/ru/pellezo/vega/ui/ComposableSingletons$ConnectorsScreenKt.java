package ru.pellezo.vega.ui;

import lambdas.ComposableLambdaHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds one shared wrapper per lambda of the connectors screen, so call sites get the same
 * instance across recompositions instead of a fresh lambda each time.
 */
public final class ComposableSingletons$ConnectorsScreenKt {
    public static final ComposableSingletons$ConnectorsScreenKt INSTANCE = new ComposableSingletons$ConnectorsScreenKt();
    // Cached composable lambdas, each bound to its composition group key
    public static Function2 lambda_1 = new ComposableLambdaHolder(1525531446, ComposableSingletons$ConnectorsScreenKt$1.INSTANCE, false);
    /**
     * Field numbers do not follow class suffixes: lambda_2 wraps $6 and lambda_10 wraps $2, so
     * match a field by the class it wraps, not by its number.
     */
    public static Function2 lambda_2 = new ComposableLambdaHolder(1623133298, ComposableSingletons$ConnectorsScreenKt$6.INSTANCE, false);
    /**
     * Each key must stay unique in this class and unchanged; a new key makes the runtime treat
     * that content as a different group and drop what it remembered there.
     */
    public static Function3 lambda_3 = new ComposableLambdaHolder(-147537701, ComposableSingletons$ConnectorsScreenKt$7.INSTANCE, false);
    public static Function3 lambda_4 = new ComposableLambdaHolder(-1414253962, ComposableSingletons$ConnectorsScreenKt$8.INSTANCE, false);
    public static Function3 lambda_5 = new ComposableLambdaHolder(-1647932078, ComposableSingletons$ConnectorsScreenKt$9.INSTANCE, false);
    public static Function3 lambda_6 = new ComposableLambdaHolder(808453165, ComposableSingletons$ConnectorsScreenKt$10.INSTANCE, false);
    public static Function3 lambda_7 = new ComposableLambdaHolder(-429652461, ComposableSingletons$ConnectorsScreenKt$11.INSTANCE, false);
    public static Function3 lambda_8 = new ComposableLambdaHolder(-1069780906, ComposableSingletons$ConnectorsScreenKt$12.INSTANCE, false);
    public static Function3 lambda_9 = new ComposableLambdaHolder(51740923, ComposableSingletons$ConnectorsScreenKt$13.INSTANCE, false);
    public static Function2 lambda_10 = new ComposableLambdaHolder(1533999694, ComposableSingletons$ConnectorsScreenKt$2.INSTANCE, false);
    public static Function3 lambda_11 = new ComposableLambdaHolder(-768400747, ComposableSingletons$ConnectorsScreenKt$3.INSTANCE, false);
    public static Function3 lambda_12 = new ComposableLambdaHolder(167122380, ComposableSingletons$ConnectorsScreenKt$4.INSTANCE, false);
    public static Function3 lambda_13 = new ComposableLambdaHolder(2075856186, ComposableSingletons$ConnectorsScreenKt$5.INSTANCE, false);

    /**
     * Getters return the static fields directly, so reassigning a field changes what every later
     * caller receives.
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

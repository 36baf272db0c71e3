/*
 * Keeps one shared, keyed composable wrapper for each watchers-screen block. Each static field is
 * built once, when the class is initialized, by passing a fixed integer key, false and a singleton
 * block to ComposableLambdaKt.composableLambdaInstance. The getters on INSTANCE then return those
 * fields. Function2 fields hold two-argument blocks and Function3 fields hold three-argument
 * blocks. The fields are public and not final, so a reassignment anywhere changes what every later
 * getter call returns.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Cached composable lambdas of the watchers screen, each under its own group key.
public final class ComposableSingletons$WatchersScreenKt {
    /**
     * The getters are instance methods, so callers reach the shared static fields through this one
     * object, which holds no state of its own.
     */
    public static final ComposableSingletons$WatchersScreenKt INSTANCE = new ComposableSingletons$WatchersScreenKt();

    /**
     * Each key is a fixed constant paired with one block, and the composer uses it as that block's
     * group key. Changing or reusing a key changes the identity the composer sees for that block.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1633737604, false, ComposableSingletons$WatchersScreenKt$1.INSTANCE);

    /**
     * From lambda_2 to lambda_9 the wrapped classes are $12 to $19, not $2 to $9. A field's number
     * does not match its class suffix, so find a field's block through the class named in its
     * initializer.
     */
    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(1157277659, false, ComposableSingletons$WatchersScreenKt$12.INSTANCE);

    public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(1341570873, false, ComposableSingletons$WatchersScreenKt$13.INSTANCE);

    public static Function2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(158698051, false, ComposableSingletons$WatchersScreenKt$14.INSTANCE);

    public static Function2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(2142332455, false, ComposableSingletons$WatchersScreenKt$15.INSTANCE);

    public static Function2 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-1323257024, false, ComposableSingletons$WatchersScreenKt$16.INSTANCE);

    public static Function2 lambda_7 = ComposableLambdaKt.composableLambdaInstance(-1858540873, false, ComposableSingletons$WatchersScreenKt$17.INSTANCE);

    public static Function3 lambda_8 = ComposableLambdaKt.composableLambdaInstance(1722674305, false, ComposableSingletons$WatchersScreenKt$18.INSTANCE);

    public static Function3 lambda_9 = ComposableLambdaKt.composableLambdaInstance(24881080, false, ComposableSingletons$WatchersScreenKt$19.INSTANCE);

    /**
     * lambda_10 to lambda_19 wrap $2 to $11, which completes the set: each suffix from $1 to $19
     * is used exactly once.
     */
    public static Function3 lambda_10 = ComposableLambdaKt.composableLambdaInstance(-1583626285, false, ComposableSingletons$WatchersScreenKt$2.INSTANCE);

    public static Function3 lambda_11 = ComposableLambdaKt.composableLambdaInstance(-1325549942, false, ComposableSingletons$WatchersScreenKt$3.INSTANCE);

    public static Function2 lambda_12 = ComposableLambdaKt.composableLambdaInstance(1447390719, false, ComposableSingletons$WatchersScreenKt$4.INSTANCE);

    public static Function2 lambda_13 = ComposableLambdaKt.composableLambdaInstance(630132840, false, ComposableSingletons$WatchersScreenKt$5.INSTANCE);

    public static Function2 lambda_14 = ComposableLambdaKt.composableLambdaInstance(393515015, false, ComposableSingletons$WatchersScreenKt$6.INSTANCE);

    public static Function2 lambda_15 = ComposableLambdaKt.composableLambdaInstance(156897190, false, ComposableSingletons$WatchersScreenKt$7.INSTANCE);

    public static Function2 lambda_16 = ComposableLambdaKt.composableLambdaInstance(-916848350, false, ComposableSingletons$WatchersScreenKt$8.INSTANCE);

    public static Function2 lambda_17 = ComposableLambdaKt.composableLambdaInstance(-195441141, false, ComposableSingletons$WatchersScreenKt$9.INSTANCE);

    public static Function3 lambda_18 = ComposableLambdaKt.composableLambdaInstance(-1135039890, false, ComposableSingletons$WatchersScreenKt$10.INSTANCE);

    public static Function3 lambda_19 = ComposableLambdaKt.composableLambdaInstance(-357300607, false, ComposableSingletons$WatchersScreenKt$11.INSTANCE);

    /**
     * The getters follow the string order of their names (1, 10 to 19, then 2 to 9), not numeric
     * order. Each one reads the static field at call time, so a reassigned field is seen at once.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function3 getLambda_11$app_release() {
        return lambda_11;
    }

    public final Function2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final Function2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final Function2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final Function2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final Function2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final Function2 getLambda_17$app_release() {
        return lambda_17;
    }

    /**
     * The Function3 getters are 3, 8, 9, 10, 11, 18 and 19; the other twelve return Function2
     * blocks.
     */
    public final Function3 getLambda_18$app_release() {
        return lambda_18;
    }

    public final Function3 getLambda_19$app_release() {
        return lambda_19;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function3 getLambda_8$app_release() {
        return lambda_8;
    }

    /**
     * Returns lambda_9, which wraps $19, the highest suffix.
     */
    public final Function3 getLambda_9$app_release() {
        return lambda_9;
    }
}

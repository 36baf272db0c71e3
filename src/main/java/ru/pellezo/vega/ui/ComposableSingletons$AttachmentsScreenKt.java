/*
 * Builds five composable lambda wrappers once, at class initialization, around the
 * ComposableSingletons$AttachmentsScreenKt$1 to $5 singletons and exposes each through a getter.
 * Three are Function2 values taking a Composer and flags, and two are Function3 values that also
 * take a RowScope receiver. Each wrapper is created with its own fixed integer and false.
 */
package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$AttachmentsScreenKt {
    public static final ComposableSingletons$AttachmentsScreenKt INSTANCE = new ComposableSingletons$AttachmentsScreenKt();

    /**
     * The fields are public, static and not final, so code that assigns one changes what its
     * getter returns from then on.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1973362794, false, ComposableSingletons$AttachmentsScreenKt$1.INSTANCE);

    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(842932149, false, ComposableSingletons$AttachmentsScreenKt$2.INSTANCE);

    public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(474982459, false, ComposableSingletons$AttachmentsScreenKt$3.INSTANCE);

    public static Function2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1602744042, false, ComposableSingletons$AttachmentsScreenKt$4.INSTANCE);

    public static Function3 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-768196680, false, ComposableSingletons$AttachmentsScreenKt$5.INSTANCE);

    public ComposableSingletons$AttachmentsScreenKt() {
    }

    /**
     * Each getter reads a static field, so it returns the same wrapper object on every call.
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

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }
}

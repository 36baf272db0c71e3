package ru.pellezo.vega.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import f0.a_2;

/**
 * Holds the ten shared bodies of the calendar screen. Field numbers do not track class suffixes:
 * lambda_2 wraps $3, lambda_3 to lambda_9 wrap $4 to $10, and lambda_10 wraps $2.
 */
public final class ComposableSingletons$CalendarScreenKt {
    public static final ComposableSingletons$CalendarScreenKt INSTANCE = new ComposableSingletons$CalendarScreenKt();

    /**
     * Initialised before lambda_2 in textual order. lambda_2's body reads this field only when
     * invoked, so it never sees it unset.
     */
    public static Function2 lambda_1 = new a_2(-175223804, ComposableSingletons$CalendarScreenKt$1.INSTANCE, false);

    public static Function2 lambda_2 = new a_2(423557960, ComposableSingletons$CalendarScreenKt$3.INSTANCE, false);

    public static Function2 lambda_3 = new a_2(1938855309, ComposableSingletons$CalendarScreenKt$4.INSTANCE, false);

    public static Function3 lambda_4 = new a_2(1108152198, ComposableSingletons$CalendarScreenKt$5.INSTANCE, false);

    public static Function2 lambda_5 = new a_2(-2092912784, ComposableSingletons$CalendarScreenKt$6.INSTANCE, false);

    public static Function3 lambda_6 = new a_2(542713329, ComposableSingletons$CalendarScreenKt$7.INSTANCE, false);

    public static Function3 lambda_7 = new a_2(-1430452049, ComposableSingletons$CalendarScreenKt$8.INSTANCE, false);

    public static Function2 lambda_8 = new a_2(1775010570, ComposableSingletons$CalendarScreenKt$9.INSTANCE, false);

    public static Function2 lambda_9 = new a_2(-2028497959, ComposableSingletons$CalendarScreenKt$10.INSTANCE, false);

    /**
     * Public, static and non-final like the others. The getters return whatever this field holds
     * at call time.
     */
    public static Function2 lambda_10 = new a_2(1309195394, ComposableSingletons$CalendarScreenKt$2.INSTANCE, false);

    public ComposableSingletons$CalendarScreenKt() {
    }

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function2 getLambda_9$app_release() {
        return lambda_9;
    }
}

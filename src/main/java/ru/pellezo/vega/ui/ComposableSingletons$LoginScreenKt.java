/*
 * Keeps three constant composable bodies as static fields, each wrapped once with its own key
 * around a body class INSTANCE and read back through getters on the singleton INSTANCE.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$LoginScreenKt {
   public static final ComposableSingletons$LoginScreenKt INSTANCE = new ComposableSingletons$LoginScreenKt();
   /**
    * Here the field numbers match the body class suffixes one to one, and lambda_3 is the
    * Function3 whose body needs a RowScope receiver.
    */
   public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(705952864, false, ComposableSingletons$LoginScreenKt$1.INSTANCE);
   public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-552507607, false, ComposableSingletons$LoginScreenKt$2.INSTANCE);
   public static Function3 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-933619534, false, ComposableSingletons$LoginScreenKt$3.INSTANCE);

   public final Function2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final Function2 getLambda_2$app_release() {
      return lambda_2;
   }

   public final Function3 getLambda_3$app_release() {
      return lambda_3;
   }
}

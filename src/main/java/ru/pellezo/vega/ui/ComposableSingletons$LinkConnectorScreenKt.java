/*
 * Holds this screen's constant composable bodies as static fields, each built once by
 * ComposableLambdaKt.composableLambdaInstance around the shared INSTANCE of a body class, so
 * callers reuse the same wrappers instead of creating new ones. Function2 fields wrap bodies that
 * take a composer and change flags, and Function3 fields also take a receiver such as a RowScope.
 * Static initialization runs in declaration order and loads each body class as its INSTANCE is
 * read. The getters hand back the current static values through the singleton INSTANCE.
 */
package ru.pellezo.vega.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$LinkConnectorScreenKt {
   public static final ComposableSingletons$LinkConnectorScreenKt INSTANCE = new ComposableSingletons$LinkConnectorScreenKt();
   /**
    * Each wrapper gets its own integer key, and all eleven keys here are distinct, with false
    * passed as the tracking flag; changing a key changes the group identity Compose records for
    * that body.
    */
   public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1787537859, false, ComposableSingletons$LinkConnectorScreenKt$1.INSTANCE);
   /**
    * Field numbers do not follow the body class suffixes: lambda_2 through lambda_7 wrap $4
    * through $9, while lambda_10 and lambda_11 wrap $2 and $3.
    */
   public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(1803049047, false, ComposableSingletons$LinkConnectorScreenKt$4.INSTANCE);
   public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1833535370, false, ComposableSingletons$LinkConnectorScreenKt$5.INSTANCE);
   public static Function2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(410455182, false, ComposableSingletons$LinkConnectorScreenKt$6.INSTANCE);
   public static Function2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-1019639656, false, ComposableSingletons$LinkConnectorScreenKt$7.INSTANCE);
   public static Function2 lambda_6 = ComposableLambdaKt.composableLambdaInstance(-361256777, false, ComposableSingletons$LinkConnectorScreenKt$8.INSTANCE);
   public static Function2 lambda_7 = ComposableLambdaKt.composableLambdaInstance(452638937, false, ComposableSingletons$LinkConnectorScreenKt$9.INSTANCE);
   public static Function3 lambda_8 = ComposableLambdaKt.composableLambdaInstance(-319157096, false, ComposableSingletons$LinkConnectorScreenKt$10.INSTANCE);
   public static Function2 lambda_9 = ComposableLambdaKt.composableLambdaInstance(1542690914, false, ComposableSingletons$LinkConnectorScreenKt$11.INSTANCE);
   public static Function2 lambda_10 = ComposableLambdaKt.composableLambdaInstance(-1512572035, false, ComposableSingletons$LinkConnectorScreenKt$2.INSTANCE);
   public static Function3 lambda_11 = ComposableLambdaKt.composableLambdaInstance(-48173058, false, ComposableSingletons$LinkConnectorScreenKt$3.INSTANCE);

   /**
    * The getters read the static fields at call time, so they return whatever these public
    * non-final fields hold at that moment.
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

   public final Function2 getLambda_2$app_release() {
      return lambda_2;
   }

   public final Function2 getLambda_3$app_release() {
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

   public final Function2 getLambda_9$app_release() {
      return lambda_9;
   }
}

/*
 * Emits one fixed string literal through p2_2.b as a composable body, skipping the call when the
 * change flags and composer allow it.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LinkConnectorScreenKt$8 implements Function2 {
   /**
    * One shared instance serves every caller, and because the class holds no fields, reusing it
    * carries no state between compositions.
    */
   public static final ComposableSingletons$LinkConnectorScreenKt$8 INSTANCE = new ComposableSingletons$LinkConnectorScreenKt$8();

   public ComposableSingletons$LinkConnectorScreenKt$8() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         p2_2.b("https://calendar.google.com/...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

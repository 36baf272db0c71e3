/*
 * Emits the fixed text "Почта" through p2_2.b as a composable body, skipping the call when the
 * group needs no update.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LoginScreenKt$1 implements Function2 {
   public static final ComposableSingletons$LoginScreenKt$1 INSTANCE = new ComposableSingletons$LoginScreenKt$1();

   public ComposableSingletons$LoginScreenKt$1() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Only the low two bits of changed are compared with 2, and skipping also needs
      // getSkipping() to be true, so changed = 1 always emits.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         p2_2.b("Почта", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

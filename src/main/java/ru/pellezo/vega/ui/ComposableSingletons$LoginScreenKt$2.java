/*
 * Emits the fixed text "Код из письма" through p2_2.b, or skips to the group end when nothing
 * requires a new emit.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LoginScreenKt$2 implements Function2 {
   public static final ComposableSingletons$LoginScreenKt$2 INSTANCE = new ComposableSingletons$LoginScreenKt$2();

   public ComposableSingletons$LoginScreenKt$2() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Casting and unboxing happen here, so a null changed fails before the typed body runs, and
      // the result is always Unit.INSTANCE.
      invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         p2_2.b("Код из письма", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

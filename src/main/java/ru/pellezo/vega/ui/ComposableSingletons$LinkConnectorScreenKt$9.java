/*
 * Emits the fixed text "Номер телефона" through p2_2.b as a composable body, unless the group can
 * be skipped.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LinkConnectorScreenKt$9 implements Function2 {
   public static final ComposableSingletons$LinkConnectorScreenKt$9 INSTANCE = new ComposableSingletons$LinkConnectorScreenKt$9();

   public ComposableSingletons$LinkConnectorScreenKt$9() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The casts run before any work, so a non-Composer first argument or a non-Number second
      // argument fails with ClassCastException.
      invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         p2_2.b("Номер телефона", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

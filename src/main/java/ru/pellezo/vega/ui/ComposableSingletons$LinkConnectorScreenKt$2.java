/*
 * Emits one fixed text call through p2_2.b into the composition, or skips its group when the
 * caller reports no change and the composer allows skipping.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LinkConnectorScreenKt$2 implements Function2 {
   public static final ComposableSingletons$LinkConnectorScreenKt$2 INSTANCE = new ComposableSingletons$LinkConnectorScreenKt$2();

   public ComposableSingletons$LinkConnectorScreenKt$2() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The body is skipped only when changed & 3 equals 2 and getSkipping() is true; for example
      // changed = 3 gives 3 & 3 = 3, so the text is always emitted again.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         p2_2.b("\u041f\u0430\u0440\u043e\u043b\u044c \u0434\u0432\u0443\u0445\u0444\u0430\u043a\u0442\u043e\u0440\u043a\u0438, \u0435\u0441\u043b\u0438 \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u0430", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

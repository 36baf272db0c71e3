/*
 * Emits the fixed text "Адрес почты" through p2_2.b, passing the composer along, unless Compose
 * lets this group be skipped.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LinkConnectorScreenKt$4 implements Function2 {
   public static final ComposableSingletons$LinkConnectorScreenKt$4 INSTANCE = new ComposableSingletons$LinkConnectorScreenKt$4();

   public ComposableSingletons$LinkConnectorScreenKt$4() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Entry point for untyped callers: it unboxes changed from a Number and always returns
      // Unit.INSTANCE, and a null changed fails on unboxing.
      invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         p2_2.b("Адрес почты", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

/*
 * Calls H0_2.a with the value from z_2.d0() and the fixed string "Назад" as a composable body,
 * unless the group can be skipped.
 */
package ru.pellezo.vega.ui;

import U.H0_2;
import B2.z_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MailScreenKt$2 implements Function2 {
   public static final ComposableSingletons$MailScreenKt$2 INSTANCE = new ComposableSingletons$MailScreenKt$2();

   public ComposableSingletons$MailScreenKt$2() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // The arguments after the string are null, 0L, the composer, 48 and 12, passed unchanged
         // on every emitting pass.
         H0_2.a(z_2.d0(), "Назад", null, 0L, composer, 48, 12);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

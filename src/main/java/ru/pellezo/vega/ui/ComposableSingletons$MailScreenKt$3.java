/*
 * Supplies the fixed content "Ещё раз" for a TextButton row, emitting one text call through p2_2.b
 * within the RowScope.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$MailScreenKt$3 implements Function3 {
   public static final ComposableSingletons$MailScreenKt$3 INSTANCE = new ComposableSingletons$MailScreenKt$3();

   public ComposableSingletons$MailScreenKt$3() {
   }

   @Override
   public Object invoke(Object rowScope, Object composer, Object changed) {
      invoke((RowScope)rowScope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope rowScope, Composer composer, int changed) {
      // Throws on a null RowScope receiver before the change flags are checked.
      Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
      // With mask 17 and skip value 16, changed = 16 skips on a skipping composer, while changed =
      // 17 has bit 0 set and always emits.
      if ((changed & 17) != 16 || !composer.getSkipping()) {
         p2_2.b("Ещё раз", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

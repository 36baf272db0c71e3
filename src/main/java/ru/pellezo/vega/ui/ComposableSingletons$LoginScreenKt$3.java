/*
 * Supplies the fixed content "Другой адрес" for a TextButton row, emitting one text call through
 * p2_2.b inside the button's RowScope.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$LoginScreenKt$3 implements Function3 {
   public static final ComposableSingletons$LoginScreenKt$3 INSTANCE = new ComposableSingletons$LoginScreenKt$3();

   public ComposableSingletons$LoginScreenKt$3() {
   }

   @Override
   public Object invoke(Object rowScope, Object composer, Object changed) {
      invoke((RowScope)rowScope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope rowScope, Composer composer, int changed) {
      // A null RowScope receiver throws here, and the message names it as the TextButton receiver.
      Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
      // The test uses mask 17 against 16: changed = 16 can skip if the composer allows it, but
      // changed = 17 or 0 always emits.
      if ((changed & 17) != 16 || !composer.getSkipping()) {
         p2_2.b("Другой адрес", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

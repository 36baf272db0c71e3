/*
 * Supplies the fixed content of a TextButton row as a three-argument composable body that emits
 * one text call through p2_2.b.
 */
package ru.pellezo.vega.ui;

import U.p2_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$LinkConnectorScreenKt$3 implements Function3 {
   public static final ComposableSingletons$LinkConnectorScreenKt$3 INSTANCE = new ComposableSingletons$LinkConnectorScreenKt$3();

   public ComposableSingletons$LinkConnectorScreenKt$3() {
   }

   @Override
   public Object invoke(Object rowScope, Object composer, Object changed) {
      invoke((RowScope)rowScope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope rowScope, Composer composer, int changed) {
      // Throws if the RowScope receiver is null, before the composer is touched.
      Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
      // Here the mask is 17 and the skip value 16: changed = 16 with a skipping composer skips,
      // while changed = 17 keeps bit 0 set and forces the emit.
      if ((changed & 17) != 16 || !composer.getSkipping()) {
         p2_2.b("\u0414\u0440\u0443\u0433\u043e\u0439 \u043d\u043e\u043c\u0435\u0440", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

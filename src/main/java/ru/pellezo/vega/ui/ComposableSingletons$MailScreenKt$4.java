/*
 * Emits one fixed sentence as a lazy-list item body. On each emitting pass it reads the current
 * Material Typography and ColorScheme from composition locals, then passes the bodyMedium style
 * and a value X_2.onSurfaceVariant computes from the scheme to p2_2.b with the text.
 */
package ru.pellezo.vega.ui;

import U.X_2;
import U.p2_2;
import androidx.compose.material3.TypographyKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$MailScreenKt$4 implements Function3 {
   public static final ComposableSingletons$MailScreenKt$4 INSTANCE = new ComposableSingletons$MailScreenKt$4();

   public ComposableSingletons$MailScreenKt$4() {
   }

   @Override
   public Object invoke(Object itemScope, Object composer, Object changed) {
      invoke((LazyItemScope)itemScope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
      // Throws if the LazyItemScope receiver is null; the message names it as the item receiver.
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      if ((changed & 17) != 16 || !composer.getSkipping()) {
         // Both composition locals are read only on the emitting branch, so a skipped pass
         // consults neither the typography nor the colour scheme.
         TextStyle style = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
         // Unlike the other text bodies here, this call also fills the third and seventeenth
         // arguments, and its last argument is 65530 rather than 131070.
         p2_2.b("Отметь пару писем — и Вега поймёт, из-за каких будить, а про какие молчать.", null, X_2.onSurfaceVariant((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
      } else {
         composer.skipToGroupEnd();
      }
   }
}

// Stand-in for the invented library name strings.StringUtils: Kotlin's CharSequence.contains,
// handing on to it.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}

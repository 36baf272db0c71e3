// Stand-in for the invented library name checks.NullChecks: Kotlin's Intrinsics, handing on to it.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

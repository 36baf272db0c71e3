// Stand-in for the invented library name intrinsics.Intrinsics: Kotlin's Intrinsics, handing on to it.
package intrinsics;

public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}

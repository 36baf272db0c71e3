// Stand-in for the invented library name Q3.m_2: Kotlin's CollectionsKt (listOf), handing on to it.
package Q3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static <T> List<T> Y(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}

// Stand-in for the invented library name util.CollectionUtils: Kotlin's collectionSizeOrDefault,
// handing on to it.
package util;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

// Stand-in for the invented library name collections.CollectionUtils: the same
// collectionSizeOrDefault as util.CollectionUtils, sharing its implementation.
package collections;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return util.CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}

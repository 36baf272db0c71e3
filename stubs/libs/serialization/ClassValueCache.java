// Stand-in for the invented library name serialization.ClassValueCache: kotlinx-serialization's
// ClassValueReferences, a ClassValue giving each class its softly held cache entry.
package serialization;

public final class ClassValueCache extends ClassValue<SoftCacheEntry> {
    @Override
    protected SoftCacheEntry computeValue(Class<?> type) {
        return new SoftCacheEntry();
    }
}

// Stand-in for the invented library name serialization.CacheEntry: kotlinx-serialization's cache
// entry holding one serializer, a plain working stand-in.
package serialization;

import kotlinx.serialization.KSerializer;

public final class CacheEntry {
    public final KSerializer serializer;

    public CacheEntry(KSerializer serializer) {
        this.serializer = serializer;
    }
}

// Stand-in for the invented library name serialization.SoftCacheEntry: kotlinx-serialization's
// MutableSoftReference (a replaceable soft reference), a plain working stand-in.
package serialization;

import java.lang.ref.SoftReference;

public final class SoftCacheEntry {
    public volatile SoftReference<Object> reference = new SoftReference<>(null);
}

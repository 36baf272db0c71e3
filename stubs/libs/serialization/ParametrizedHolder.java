// Stand-in for the invented library name serialization.ParametrizedHolder: kotlinx-serialization's
// ParametrizedCacheEntry (serializers keyed by type-argument lists), a plain working stand-in.
package serialization;

import java.util.concurrent.ConcurrentHashMap;

public final class ParametrizedHolder {
    public final ConcurrentHashMap serializers = new ConcurrentHashMap();
}

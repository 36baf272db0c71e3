// Stand-in for the invented library name serialization.SerializerCache: kotlinx-serialization's
// SerializerCache (one serializer per class), a plain working stand-in of its interface.
package serialization;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface SerializerCache {
    KSerializer get(KClass clazz);
}

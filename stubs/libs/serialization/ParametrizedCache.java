// Stand-in for the invented library name serialization.ParametrizedCache: kotlinx-serialization's
// ParametrizedSerializerCache (a serializer, or the failure making it, per class and type
// arguments), a plain interface.
package serialization;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface ParametrizedCache {
    Object get(KClass type, ArrayList typeArguments);
}

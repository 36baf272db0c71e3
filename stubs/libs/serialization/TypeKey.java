// Stand-in for the invented library name serialization.TypeKey: kotlinx-serialization's
// KTypeWrapper, a map key equal for equal types.
package serialization;

import kotlin.reflect.KType;

public final class TypeKey {
    private final KType type;

    public TypeKey(KType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && type.equals(((TypeKey) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}

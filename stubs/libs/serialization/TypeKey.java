// Stand-in for the invented library name serialization.TypeKey: kotlinx-serialization's
// KTypeWrapper, a map key equal for equal types.
package serialization;

import types.TypeRef;

public final class TypeKey {
    private final TypeRef type;

    public TypeKey(TypeRef type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && type.type.equals(((TypeKey) other).type.type);
    }

    @Override
    public int hashCode() {
        return type.type.hashCode();
    }
}

// Stand-in for the invented library name types.TypeRef: Kotlin reflection's KType, holding it.
package types;

import kotlin.reflect.KType;

public final class TypeRef {
    public final KType type;

    public TypeRef(KType type) {
        this.type = type;
    }
}

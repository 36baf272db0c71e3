// Stand-in for the invented library name runtime.EqualityPolicy: Compose runtime's
// SnapshotMutationPolicy (DEFAULT is structuralEqualityPolicy()), handing on to it.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class EqualityPolicy(@JvmField val policy: SnapshotMutationPolicy<Any?>) {
    companion object {
        @JvmField val DEFAULT = EqualityPolicy(structuralEqualityPolicy())
    }
}

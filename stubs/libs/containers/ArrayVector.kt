// Stand-in for the invented library name containers.ArrayVector: Compose runtime's MutableVector
// over a given array, handing on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package containers

import androidx.compose.runtime.collection.MutableVector

class ArrayVector(content: Array<Any?>) {
    @JvmField val vector = MutableVector(content, 0)
}

// Stand-in for the invented library name shared.SharedLambda: the context menu's builder block
// (foundation's `ContextMenuScope.() -> Unit`, here run on this copy's ContextMenuItems), a plain
// working stand-in handing on to the block it wraps.
package shared

import functions.FunctionBase

class SharedLambda(private val block: (Any?) -> Unit) : (Any?) -> Unit, FunctionBase {
    override fun invoke(scope: Any?) = block(scope)
}

// Stand-in for the invented library name K4.m_2: Compose UI's PathBuilder, handing on to it.
package K4

import androidx.compose.ui.graphics.vector.PathBuilder

/** kind: the number the callers pass (always 2); PathBuilder takes none. */
class m_2(kind: Int) {
    private val builder = PathBuilder()

    /** The builder's node list (an ArrayList); callers may add a node to it directly. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val f = builder.nodes as ArrayList<Any>

    fun d() { builder.close() }
    fun e(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun g(x: Float) { builder.horizontalLineTo(x) }
    fun h(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun i(x: Float, y: Float) { builder.lineTo(x, y) }
    fun j(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun k(x: Float, y: Float) { builder.moveTo(x, y) }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun o(y: Float) { builder.verticalLineTo(y) }
    fun p(dy: Float) { builder.verticalLineToRelative(dy) }
}

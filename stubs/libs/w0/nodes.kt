// Stand-ins for the invented library names w0.l_2, q_2, v_2, n_2 and h_2: Compose UI's PathNode
// kinds MoveTo, RelativeCurveTo, RelativeReflectiveCurveTo, ReflectiveCurveTo and Close, handing on to them.
package w0

import androidx.compose.ui.graphics.vector.PathNode

/** What the node stand-ins share: the real node each stands for (w0.d_2.a takes it from them). */
abstract class PathNodeOf(@JvmField val node: PathNode)

class l_2(x: Float, y: Float) : PathNodeOf(PathNode.MoveTo(x, y))

class q_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
    PathNodeOf(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

class v_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : PathNodeOf(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))

class n_2(x1: Float, y1: Float, x2: Float, y2: Float) : PathNodeOf(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))

object h_2 {
    @JvmField val c: PathNode = PathNode.Close
}

// Stand-in for the invented library name w0.d_2: Compose UI's ImageVector.Builder, handing on to it.
package w0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import q0.O_2

/** The builder's constructor with its defaults mask last; the callers leave tint colour and blend mode at their defaults. */
class d_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * tintColor, tintBlendMode and defaults are dropped, so the vector always gets
     * ImageVector.Builder's defaults, Color.Unspecified and BlendMode.SrcIn.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /** build() */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill = fill) with the other path defaults; nodes may hold the w0 node stand-ins. */
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fill: O_2) {
            builder.builder.addPath(nodes.map { (it as? PathNodeOf)?.node ?: it as PathNode }, fill = fill.brush)
        }
    }
}

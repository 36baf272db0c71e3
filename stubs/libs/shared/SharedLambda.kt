// Stand-in for the invented library name shared.SharedLambda: the context menu's builder block
// (foundation's `ContextMenuScope.() -> Unit`, here run on this copy's ContextMenuItems), a plain
// working stand-in handing on to the block it wraps. Kind 24 is the drawing of material3's outlined
// text field container: its outline cut-out around the label, handing on to material3's outlineCutout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.outlineCutout
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import functions.FunctionBase

class SharedLambda(private val block: (Any?) -> Unit) : (Any?) -> Unit, FunctionBase {
    /** the drawing modifier a kind-24 block stands for (androidx.compose.ui.draw.a_2.c uses it) */
    @JvmField var drawing: Modifier? = null

    /** kind 24: Modifier.outlineCutout(labelSize, paddingValues) */
    constructor(labelSize: () -> Any?, kind: Int, paddingValues: PaddingValues) : this({ (it as ContentDrawScope).drawContent() }) {
        // This block only draws the content; the label cut-out is kept in drawing instead, whereas
        // material3's outlineCutout clips the label's area out as part of drawing the content.
        drawing = Modifier.outlineCutout(labelSize as () -> Size, paddingValues)
    }

    override fun invoke(scope: Any?) = block(scope)
}

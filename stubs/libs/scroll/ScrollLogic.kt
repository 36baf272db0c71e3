// Stand-in for the invented library name scroll.ScrollLogic: foundation's internal ScrollingLogic
// (its orientation, reverse direction and Offset conversions, and performing a scroll), a plain
// working stand-in handing the scroll on to foundation's public ScrollScope.scrollBy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")

package scroll

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset

class ScrollLogic(@JvmField val vertical: Boolean, @JvmField val reverseDirection: Boolean, @JvmField val scope: ScrollScope) {
    /** the delta as a packed Offset on this orientation's axis */
    fun toOffset(delta: Float): Long = (if (vertical) Offset(0f, delta) else Offset(delta, 0f)).packedValue

    /** this orientation's axis of a packed Offset */
    fun toFloat(offset: Long): Float = Offset(offset).let { if (vertical) it.y else it.x }

    fun reverse(delta: Float): Float = if (reverseDirection) -delta else delta

    /**
     * scrollBy ignores source and dispatches no nested scroll, which foundation's ScrollingLogic
     * does around the scope's own scroll.
     */
    companion object {
        /** scrolls by the offset in the scope; the consumed part as a packed Offset */
        @JvmStatic
        fun scrollBy(logic: ScrollLogic, scope: ScrollScope, offset: Long, source: Int): Long =
            logic.toOffset(scope.scrollBy(logic.toFloat(offset)))
    }
}

// Stand-in for the invented library name material.MenuDimens: material3's dropdown menu paddings in dp
// (DropdownMenuVerticalPadding, handing on to it; DropdownMenuItemHorizontalPadding, private there: 12 dp).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.DropdownMenuVerticalPadding

object MenuDimens {
    @JvmField val VERTICAL_PADDING: Float = DropdownMenuVerticalPadding.value
    @JvmField val HORIZONTAL_PADDING: Float = 12f
}

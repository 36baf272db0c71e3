// Stand-in for contextmenu.MenuColors, missing from the contextmenu sources: foundation's
// ContextMenuColors, handing on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package contextmenu

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.ui.graphics.Color

class MenuColors(@JvmField val colors: ContextMenuColors) {
    constructor(backgroundColor: Color, textColor: Color, iconColor: Color, disabledTextColor: Color, disabledIconColor: Color) :
        this(ContextMenuColors(backgroundColor, textColor, iconColor, disabledTextColor, disabledIconColor))
}

// Stand-in for contextmenu.MenuPositionProvider, missing from the contextmenu sources: foundation's
// ContextMenuPopupPositionProvider (the popup at a local position), handing on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contextmenu

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.PopupPositionProvider

class MenuPositionProvider(localPosition: IntOffset) : PopupPositionProvider by ContextMenuPopupPositionProvider(localPosition)

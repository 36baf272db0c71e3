// Stand-in for contextmenu.ContextMenuUi, missing from the contextmenu sources: foundation's
// ContextMenuPopup and ContextMenuColumn, handing on to Compose UI's Popup and foundation's column,
// with the rows built on this copy's ContextMenuItems.
@file:JvmName("ContextMenuUi")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contextmenu

import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.foundation.contextmenu.computeContextMenuColors
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import shared.SharedLambda

/** ContextMenuPopup(positionProvider, onDismiss, modifier, builder) with the theme's colours */
@Composable
fun popup(positionProvider: MenuPositionProvider, onDismiss: () -> Unit, modifier: Modifier, builder: SharedLambda) =
    styledPopup(positionProvider, onDismiss, modifier, MenuColors(computeContextMenuColors()), builder)

/** ContextMenuPopup(positionProvider, onDismiss, modifier, colors, builder) */
@Composable
fun styledPopup(positionProvider: MenuPositionProvider, onDismiss: () -> Unit, modifier: Modifier, colors: MenuColors, builder: SharedLambda) =
    Popup(positionProvider, onDismiss, PopupProperties(focusable = true)) {
        column(colors, modifier) {
            val items = remember { ContextMenuItems() }
            items.items.clear()
            builder(items)
            items.Content(colors, currentComposer, 0)
        }
    }

/** ContextMenuColumn(colors, modifier, content) */
@Composable
fun column(colors: MenuColors, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) = ContextMenuColumn(colors.colors, modifier, content)

// Stand-in for the invented library name shared.MenuContentBlock: the body of foundation's context
// menu column (the `ColumnScope.() -> Unit` block ContextMenuPopup passes on), running the builder
// on this copy's ContextMenuItems, as contextmenu.ContextMenuUi.styledPopup does.
package shared

import androidx.compose.runtime.Composer
import contextmenu.ContextMenuItems
import contextmenu.MenuColors

class MenuContentBlock(private val builder: SharedLambda, private val kind: Int, private val colors: MenuColors) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val items = composer.rememberedValue() as? ContextMenuItems ?: ContextMenuItems().also { composer.updateRememberedValue(it) }
        items.items.clear()
        builder(items)
        items.Content(colors, composer, 0)
    }
}

// Stand-in for contextmenu.MenuItemContent, missing from the contextmenu sources: the body of one
// context menu row, handing on to foundation's ContextMenuItem with the colours it is given.
package contextmenu;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import widgets.ItemLabel;

public final class MenuItemContent implements Function3<MenuColors, Composer, Integer, Unit> {
    private final ItemLabel label;
    private final boolean enabled;
    private final Modifier modifier;
    private final Function3 leadingIcon;
    private final Function0 onClick;

    public MenuItemContent(ItemLabel label, boolean enabled, Modifier modifier, Function3 leadingIcon, Function0 onClick) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(MenuColors colors, Composer composer, Integer changed) {
        ContextMenuUi_androidKt.ContextMenuItem(label.text, enabled, colors.colors, modifier, leadingIcon, onClick, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

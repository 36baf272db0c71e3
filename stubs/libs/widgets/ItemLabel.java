// Stand-in for the invented library name widgets.ItemLabel: the label of a context menu item
// (foundation's ContextMenuScope.item label), a plain working stand-in holding its text.
package widgets;

public final class ItemLabel {
    public final String text;

    public ItemLabel(String text) {
        this.text = text;
    }
}

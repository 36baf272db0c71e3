// Stand-in for contextmenu.MenuStatus, missing from the contextmenu sources: foundation's
// ContextMenuState.Status, the base of the open and closed statuses (a plain working stand-in:
// foundation's own Status cannot be extended from outside).
package contextmenu;

public abstract class MenuStatus {
}

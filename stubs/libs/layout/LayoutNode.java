// Stand-in for the invented library name layout.LayoutNode: Compose UI's LayoutNode as the node
// trackers hold it (identity only), a plain marker.
package layout;

public class LayoutNode {
}

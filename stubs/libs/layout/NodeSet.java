// Stand-in for the invented library name layout.NodeSet: Compose UI's DepthSortedSet as its callers
// use it (add, contains, isEmpty), a plain working stand-in over a LinkedHashSet.
package layout;

import java.util.LinkedHashSet;

public final class NodeSet {
    /**
     * Keeps insertion order; DepthSortedSet orders nodes by depth.
     */
    private final LinkedHashSet<LayoutNode> nodes = new LinkedHashSet<>();

    public void add(LayoutNode node) {
        nodes.add(node);
    }

    public boolean contains(LayoutNode node) {
        return nodes.contains(node);
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }
}

// Stand-in for app.work.NodeTracker, missing from the app.work sources: Compose UI's
// DepthSortedSetsForDifferentPasses side, one node set (a plain working stand-in).
package app.work;

import layout.LayoutNode;
import layout.NodeSet;

final class NodeTracker {
    final Object nodes = new NodeSet();

    NodeTracker(int kind) {
    }

    void add(LayoutNode node) {
        ((NodeSet) nodes).add(node);
    }
}

// Stand-in for the invented library name node.NodeOwner: Compose UI's node Owner (the view that
// hosts a composition), carrying it.
package node;

import androidx.compose.ui.node.Owner;

public final class NodeOwner {
    public final Owner owner;

    public NodeOwner(Owner owner) {
        this.owner = owner;
    }
}

// Stand-in for the invented library name platform.HostView: Compose UI's view that hosts a
// composition (its node Owner), carrying it.
package platform;

import androidx.compose.ui.node.Owner;

public final class HostView {
    public final Owner owner;

    public HostView(Owner owner) {
        this.owner = owner;
    }
}

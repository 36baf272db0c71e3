// Stand-in for the invented library name node.NodeDefaults: Compose UI's ComposeUiNode companion, handing on to it.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeDefaults {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}

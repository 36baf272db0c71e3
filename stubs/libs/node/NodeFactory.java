// Stand-in for the invented library name node.NodeFactory: Compose UI's ComposeUiNode.Constructor,
// handing on to it.
package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> constructor;

    public NodeFactory(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }

    @Override
    public ComposeUiNode invoke() {
        return constructor.invoke();
    }
}

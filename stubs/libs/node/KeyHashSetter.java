// Stand-in for the invented library name node.KeyHashSetter: Compose UI's
// ComposeUiNode.SetCompositeKeyHash, carrying it.
package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyHashSetter {
    public final Function2<ComposeUiNode, Integer, Unit> setter;

    public KeyHashSetter(Function2<ComposeUiNode, Integer, Unit> setter) {
        this.setter = setter;
    }
}

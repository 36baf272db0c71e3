// Stand-in for the invented library name shared.NodeKeys: the write half of Compose runtime's
// Updater.set for a layout node's composite key hash, handing on to the Composer.
package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeKeys {
    /** composer.updateRememberedValue(remembered); composer.apply(keyHash, setter) */
    public static void applyKeyHash(int remembered, Composer composer, int keyHash, Function2<ComposeUiNode, Integer, Unit> setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(keyHash, setter);
    }
}

// Stand-in for the invented library name shared.NodeKeys: the write half of Compose runtime's
// Updater.set for a layout node's composite key hash, handing on to the Composer.
package shared;

import androidx.compose.runtime.Composer;

import node.KeyHashSetter;

public final class NodeKeys {
    /** composer.updateRememberedValue(remembered); composer.apply(keyHash, setter) */
    public static void applyKeyHash(int remembered, Composer composer, int keyHash, KeyHashSetter setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(keyHash, setter.setter);
    }
}

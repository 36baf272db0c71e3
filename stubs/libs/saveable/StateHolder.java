// Stand-in for the invented library name saveable.StateHolder: Compose runtime's
// SaveableStateHolder, handing SaveableStateProvider on to it.
package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.functions.Function2;

public final class StateHolder {
    public final SaveableStateHolder holder;

    public StateHolder(SaveableStateHolder holder) {
        this.holder = holder;
    }

    public void provide(Object key, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }
}

// Stand-in for the invented library name holder.StateProviderHolder: foundation's lazy layout
// LazySaveableStateHolder (a SaveableStateHolder), handing SaveableStateProvider on to it.
package holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.functions.Function2;

public final class StateProviderHolder {
    public final SaveableStateHolder holder;

    public StateProviderHolder(SaveableStateHolder holder) {
        this.holder = holder;
    }

    public void provide(Object key, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }
}

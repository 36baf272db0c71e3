// Stand-in for the invented library name navigation.EntryLocals: navigation-compose's
// NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content), handing on to it.
package navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import kotlin.jvm.functions.Function2;

public final class EntryLocals {
    public static void provide(NavBackStackEntry entry, SaveableStateHolder holder, Function2 content, Composer composer, int changed) {
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, content, composer, changed);
    }
}

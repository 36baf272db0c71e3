// Stand-in for the invented library name widgets.KeyedRegistry: foundation's TextLinkScope,
// handing StyleAnnotation(keys, block) on to it through its synthetic accessor (by reflection:
// javac does not see synthetic methods).
package widgets;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class KeyedRegistry {
    public final TextLinkScope scope;

    public KeyedRegistry(TextLinkScope scope) {
        this.scope = scope;
    }

    public void withKeys(Object[] keys, Function1 block, Composer composer, int changed) {
        try {
            TextLinkScope.class.getMethod("access$StyleAnnotation", TextLinkScope.class, Object[].class, Function1.class, Composer.class, int.class)
                    .invoke(null, scope, keys, block, composer, changed);
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside StyleAnnotation arrives as an IllegalStateException
            // wrapped around an InvocationTargetException, not as itself as a direct call would
            // give.
            throw new IllegalStateException(e);
        }
    }
}

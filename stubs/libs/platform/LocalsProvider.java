// Stand-in for the invented library name platform.LocalsProvider: Compose UI's
// ProvideCommonCompositionLocals(owner, uriHandler, content), handing on to it (from a node owner
// or from the view that hosts it).
package platform;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import kotlin.jvm.functions.Function2;
import node.NodeOwner;

public final class LocalsProvider {
    public static void provideForOwner(NodeOwner owner, UriHandler uriHandler, Function2 content, Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals(owner.owner, uriHandler, content, composer, changed);
    }

    public static void provideForView(HostView view, UriHandler uriHandler, Function2 content, Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals(view.owner, uriHandler, content, composer, changed);
    }
}

// Stand-in for the invented library name platform.LocalsProvider: Compose UI's
// ProvideCommonCompositionLocals(owner, uriHandler, content), handing on to it (from a node owner
// or from the view that hosts it).
package platform;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function2;
import node.NodeOwner;

public final class LocalsProvider {
    public static void provideForOwner(NodeOwner owner, UriOpener uriOpener, Function2 content, Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals(owner.owner, uriOpener.handler, content, composer, changed);
    }

    public static void provideForView(HostView view, UriOpener uriOpener, Function2 content, Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals(view.owner, uriOpener.handler, content, composer, changed);
    }
}

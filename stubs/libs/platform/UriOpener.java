// Stand-in for the invented library name platform.UriOpener: Compose UI's UriHandler, carrying it.
package platform;

import androidx.compose.ui.platform.UriHandler;

public final class UriOpener {
    public final UriHandler handler;

    public UriOpener(UriHandler handler) {
        this.handler = handler;
    }
}

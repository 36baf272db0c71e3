// Stand-in for the invented library name modifier.ContentAlignment: Compose UI's Alignment,
// carrying it.
package modifier;

import androidx.compose.ui.Alignment;

public final class ContentAlignment {
    public final Alignment alignment;

    public ContentAlignment(Alignment alignment) {
        this.alignment = alignment;
    }
}

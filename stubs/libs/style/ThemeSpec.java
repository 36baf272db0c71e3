// Stand-in for the invented library name style.ThemeSpec: foundation's selection-handle
// OffsetProvider, carrying it.
package style;

import androidx.compose.foundation.text.selection.OffsetProvider;

public final class ThemeSpec {
    public final OffsetProvider provider;

    public ThemeSpec(OffsetProvider provider) {
        this.provider = provider;
    }
}

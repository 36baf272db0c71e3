// Stand-in for the invented library name style.SurfaceStyle: foundation's
// TextFieldSelectionManager, carrying it.
package style;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class SurfaceStyle {
    public final TextFieldSelectionManager manager;

    public SurfaceStyle(TextFieldSelectionManager manager) {
        this.manager = manager;
    }
}

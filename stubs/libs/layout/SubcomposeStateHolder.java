// Stand-in for the invented library name layout.SubcomposeStateHolder: Compose UI's
// SubcomposeLayoutState, carrying it.
package layout;

import androidx.compose.ui.layout.SubcomposeLayoutState;

public final class SubcomposeStateHolder {
    public final SubcomposeLayoutState state;

    public SubcomposeStateHolder(SubcomposeLayoutState state) {
        this.state = state;
    }
}

// Stand-in for the invented library name material.SnackbarEntry: material3's SnackbarData (the
// one shown, or none), carrying it.
package material;

import androidx.compose.material3.SnackbarData;

public final class SnackbarEntry {
    public final SnackbarData data;

    public SnackbarEntry(SnackbarData data) {
        this.data = data;
    }
}

// Stand-in for the invented library name modifier.ModifierHolder: Compose UI's empty Modifier (the
// Modifier companion), handing on to it.
package modifier

import androidx.compose.ui.Modifier

object ModifierHolder {
    @JvmField val empty: Modifier = Modifier
}

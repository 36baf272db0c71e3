// Stand-in for the invented library name modifiers.Modifiers: Compose UI's empty Modifier (its
// companion), handing on to it.
package modifiers

import androidx.compose.ui.Modifier

object Modifiers {
    @JvmField val EMPTY: Modifier = Modifier
}

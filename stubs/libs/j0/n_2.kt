// Stand-in for the invented library name j0.n_2: Compose UI's Modifier companion (the empty
// Modifier) as the field f.
package j0

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField val f: Modifier = Modifier
}

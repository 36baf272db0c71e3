// Stand-in for the invented library name j0.n_2: Compose UI's empty Modifier (its companion),
// handing on to it.
package j0

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField val f: Modifier = Modifier
}

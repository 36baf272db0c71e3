// Stand-in for the invented library name modifier.EmptyModifier: Compose UI's empty Modifier (the
// Modifier companion), handing on to it.
package modifier

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier

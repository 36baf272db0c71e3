// Stand-in for the invented library name modifier.Alignments: Compose UI's Alignment, handing on to it.
package modifier

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val COLUMN_START: Alignment.Horizontal = Alignment.Start
    @JvmField val BOX_START: Alignment = Alignment.TopStart
}

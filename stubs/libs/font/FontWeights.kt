// Stand-in for the invented library name font.FontWeights: Compose UI's FontWeight; emphasis is
// SemiBold, the weight the Kotlin screens give their headings.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
}

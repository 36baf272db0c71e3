// Stand-in for the invented library name q0.O_2: Compose UI's SolidColor brush, handing on to it.
package q0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class O_2(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

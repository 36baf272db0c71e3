// Stand-in for the invented library name w0.E_2: Compose UI's PathFillType; a is NonZero, the
// icons' default fill type, as its packed Int (a value class's hashCode).
package w0

import androidx.compose.ui.graphics.PathFillType

object E_2 {
    @JvmField val a: Int = PathFillType.NonZero.hashCode()
}

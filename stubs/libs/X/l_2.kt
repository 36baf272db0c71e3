// Stand-in for the invented library name X.l_2: Compose runtime's Composer companion; a is
// Composer.Empty, the value of a slot nothing was remembered in.
package X

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField val a: Any = Composer.Empty
}

// Stand-in for the invented library name W.r_2: material3's NavigationBarTokens, handing on to
// them; colour tokens as ColorSchemeKeyTokens ordinal + 1, the form U.X_2.c takes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W

import androidx.compose.material3.tokens.NavigationBarTokens

object r_2 {
    @JvmField val a: Float = NavigationBarTokens.ActiveIndicatorHeight.value
    @JvmField val e: Int = NavigationBarTokens.InactiveIconColor.ordinal + 1
    @JvmField val f: Int = NavigationBarTokens.InactiveLabelTextColor.ordinal + 1
}

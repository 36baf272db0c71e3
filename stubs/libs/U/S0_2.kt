// Stand-in for the invented library name U.S0_2: material3's NavigationBarItemColors, handing on to
// it; also ColorScheme's cache of the default item colours, which Java cannot reach as an S0_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

/** Colours as packed Color values: selected icon, selected text, indicator, unselected icon, unselected text, disabled icon, disabled text. */
class S0_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long,
) {
    val colors: NavigationBarItemColors
        get() = NavigationBarItemColors(Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()),
            Color(e.toULong()), Color(f.toULong()), Color(g.toULong()))

    companion object {
        /** The scheme's cached default item colours, or null. */
        @JvmStatic
        fun cached(scheme: ColorScheme): S0_2? = scheme.defaultNavigationBarItemColorsCached?.run {
            // Builds a new S0_2 on every call, and S0_2 has no equals of its own, so two reads
            // never compare equal; material3's NavigationBarItemColors compares by colour.
            S0_2(selectedIconColor.value.toLong(), selectedTextColor.value.toLong(), selectedIndicatorColor.value.toLong(),
                unselectedIconColor.value.toLong(), unselectedTextColor.value.toLong(), disabledIconColor.value.toLong(),
                disabledTextColor.value.toLong())
        }

        @JvmStatic
        fun cache(scheme: ColorScheme, colors: S0_2) {
            scheme.defaultNavigationBarItemColorsCached = colors.colors
        }
    }
}

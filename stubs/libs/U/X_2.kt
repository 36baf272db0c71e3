// Stand-in for the invented library name U.X_2: material3's ColorSchemeKt (fromToken), handing on
// to it; also the ColorScheme colours Java cannot name (Kotlin inline-class getters), handed on
// from the scheme. Colours are packed Color values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens

object X_2 {
    /** scheme.fromToken(token); token is a ColorSchemeKeyTokens ordinal + 1 (W.r_2 gives them so). */
    @JvmStatic
    fun c(scheme: ColorScheme, token: Int): Long = scheme.fromToken(ColorSchemeKeyTokens.entries[token - 1]).value.toLong()

    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()
    @JvmStatic fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()
    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
}

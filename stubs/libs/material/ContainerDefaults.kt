// Stand-in for the invented library name material.ContainerDefaults: material3's outlined text field
// spacing in dp (OutlinedTextFieldTopPadding), handing on to it; its one caller does not read it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.OutlinedTextFieldTopPadding

object ContainerDefaults {
    @JvmField val SPACING: Float = OutlinedTextFieldTopPadding.value
}

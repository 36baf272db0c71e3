// Stand-in for the invented library name material.Theme: material3's MaterialTheme, handing on to it.
@file:JvmName("Theme")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

@Composable
fun apply(colorScheme: ColorScheme, shapes: Shapes, typography: Typography, content: @Composable () -> Unit) =
    MaterialTheme(colorScheme, shapes, typography, content)

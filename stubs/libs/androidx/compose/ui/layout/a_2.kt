// Stand-in for the invented library name androidx.compose.ui.layout.a_2: Compose UI's layoutId
// modifier, handing on to it.
@file:JvmName("a_2")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** modifier.layoutId(id) */
fun c(modifier: Modifier, id: Any): Modifier = modifier.layoutId(id)

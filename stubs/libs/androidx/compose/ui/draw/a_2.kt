// Stand-in for the invented library name androidx.compose.ui.draw.a_2: Compose UI's drawWithContent
// modifier, handing on to it; a block that carries its own drawing modifier (material3's outline
// cut-out, see shared.SharedLambda) hands on to that modifier.
@file:JvmName("a_2")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import shared.SharedLambda

/** modifier.drawWithContent(block) */
fun c(modifier: Modifier, block: SharedLambda): Modifier = modifier.then(block.drawing ?: Modifier.drawWithContent(block))

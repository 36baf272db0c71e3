// Stand-in for the invented library name requests.RequestBuilderHelper: foundation's
// LazyLayout(itemProvider, modifier, prefetchState, measurePolicy), handing on to it.
@file:JvmName("RequestBuilderHelper")
@file:OptIn(ExperimentalFoundationApi::class)

package requests

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import holder.ViewOptions
import models.ContentSource

@Composable
fun show(source: ContentSource, modifier: Modifier, options: ViewOptions, measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult) =
    LazyLayout(source.itemProvider, modifier, options.prefetchState, measurePolicy)

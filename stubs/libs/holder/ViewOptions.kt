// Stand-in for the invented library name holder.ViewOptions: foundation's LazyLayoutPrefetchState
// (or none), carrying it.
@file:OptIn(ExperimentalFoundationApi::class)

package holder

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

class ViewOptions(@JvmField val prefetchState: LazyLayoutPrefetchState?)

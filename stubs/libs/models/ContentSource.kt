// Stand-in for the invented library name models.ContentSource: foundation's lazy layout item
// provider supplier (`() -> LazyLayoutItemProvider`), carrying it.
@file:OptIn(ExperimentalFoundationApi::class)

package models

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

class ContentSource(@JvmField val itemProvider: () -> LazyLayoutItemProvider)

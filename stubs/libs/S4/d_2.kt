// Stand-in for the invented library name S4.d_2: navigation's NavGraph.findStartDestination and
// foundation's verticalScroll modifier, handing on to them.
@file:JvmName("d_2")

package S4

import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import shared.ScrollPosition

fun z(graph: NavGraph): NavDestination = graph.findStartDestination()

/** modifier.verticalScroll(position's ScrollState) */
fun Q(modifier: Modifier, position: ScrollPosition): Modifier = modifier.verticalScroll(position.state)

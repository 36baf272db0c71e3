// Stand-in for the invented library name S4.d_2: navigation's NavGraph.findStartDestination,
// handing on to it.
@file:JvmName("d_2")

package S4

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

fun z(graph: NavGraph): NavDestination = graph.findStartDestination()

// Stand-in for the invented library name n2.u: navigation's NavGraph class as the tab click reads
// it; s is the read R8 left before NavGraph.Companion.findStartDestination (S4.d_2.z), its value unused.
package n2

object u {
    @JvmField val s: Int = 0
}

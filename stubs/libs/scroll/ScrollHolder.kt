// Stand-in for the invented library name scroll.ScrollHolder: what holds a scroll logic (foundation's
// scrolling node), carrying it.
package scroll

class ScrollHolder(@JvmField val logic: ScrollLogic)

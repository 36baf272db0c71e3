package app.tables

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IntPairTablesTest {
    @Test
    fun eachInverseTableResolvesItsValues() {
        val identities = mapOf(
            IntPairTables.reverseTableB to 1..6, IntPairTables.reverseTableD to 1..4, IntPairTables.reverseTableH to 1..4,
            IntPairTables.reverseTableJ to 1..5, IntPairTables.reverseTableL to 1..3, IntPairTables.reverseTableN to 1..10,
            IntPairTables.reverseTableP to 1..4, IntPairTables.reverseTableR to 0..3, IntPairTables.reverseTableT to 1..3,
            IntPairTables.reverseTableV to 1..2, IntPairTables.reverseTableX to 1..6, IntPairTables.reverseTableZ to 1..4,
            IntPairTables.reverseTableUpperB to 1..7, IntPairTables.reverseTableUpperF to 1..3,
        )
        identities.forEach { (table, range) -> assertEquals(range.associateWith { it }, table) }
        assertEquals(2, IntPairTables.reverseTableF[1])
        assertEquals(0, IntPairTables.reverseTableF[58])
        assertEquals(54, IntPairTables.reverseTableF[61])
        assertNull(IntPairTables.reverseTableF[62])
        assertEquals(61, IntPairTables.reverseTableF.size)
        assertEquals(4, IntPairTables.reverseTableUpperD[1])
        assertEquals(1, IntPairTables.reverseTableUpperD[26])
        assertEquals(39, IntPairTables.reverseTableUpperD[67])
        assertEquals((1..67).toSet(), IntPairTables.reverseTableUpperD.keys)
    }
}

/*
 * Holds fixed lookup tables of whole numbers, each built once when the class is initialised by
 * writing a list of number pairs with Kotlin's mapOf and handing it to invertPairs, which swaps
 * every key with its value. So a table maps the second number of a pair back to the first, and a
 * lookup returns null for any number not listed. The fields are set in the order they appear, and
 * each one calls only the static invertPairs, so no table depends on another. Every public field
 * holds one map instance shared by all code that reads it.
 */
package app.tables;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class contains tables which use {@code Integer} as both the key and the value.
 *
 */
public abstract class IntPairTables {

    /**
     * Each pair maps a number to itself, so inverting leaves the mapping unchanged: get(k) returns
     * k for k from 1 to 6 and null otherwise. The pair for 5 comes first, so iteration runs 5, 1,
     * 2, 3, 4, 6.
     */
    public static final LinkedHashMap reverseTableB = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(5, 5),
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3),
            new kotlin.Pair<>(4, 4),
            new kotlin.Pair<>(6, 6)));
    
    /**
     * Identity pairs, so get(k) returns k for 1 to 4 and null for anything else.
     */
    public static final LinkedHashMap reverseTableD = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3),
            new kotlin.Pair<>(4, 4)));
    
    /**
     * Maps the right-hand numbers back to the left-hand ones; for example (2, 1) gives get(1) ==
     * 2, (0, 58) gives get(58) == 0 and (25, 60) gives get(60) == 25. The 61 right-hand values are
     * all distinct, so no pair is lost in the swap. Numbers that appear only on the left, such as
     * 1 or 3, are not keys of the result.
     */
    public static final LinkedHashMap reverseTableF = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(0, 58),
            new kotlin.Pair<>(2, 1),
            new kotlin.Pair<>(4, 2),
            new kotlin.Pair<>(5, 3),
            new kotlin.Pair<>(8, 4),
            new kotlin.Pair<>(9, 5),
            new kotlin.Pair<>(10, 6),
            new kotlin.Pair<>(11, 7),
            new kotlin.Pair<>(13, 8),
            new kotlin.Pair<>(14, 9),
            
            new kotlin.Pair<>(16, 10),
            new kotlin.Pair<>(25, 60),
            new kotlin.Pair<>(26, 11),
            new kotlin.Pair<>(27, 12),
            new kotlin.Pair<>(28, 13),
            new kotlin.Pair<>(29, 14),
            new kotlin.Pair<>(31, 15),
            new kotlin.Pair<>(32, 16),
            new kotlin.Pair<>(33, 17),
            new kotlin.Pair<>(34, 18),
            
            new kotlin.Pair<>(35, 19),
            new kotlin.Pair<>(36, 20),
            new kotlin.Pair<>(37, 21),
            new kotlin.Pair<>(38, 22),
            new kotlin.Pair<>(39, 23),
            new kotlin.Pair<>(44, 24),
            new kotlin.Pair<>(46, 25),
            new kotlin.Pair<>(47, 26),
            new kotlin.Pair<>(48, 27),
            new kotlin.Pair<>(50, 28),
            
            new kotlin.Pair<>(51, 29),
            new kotlin.Pair<>(52, 30),
            new kotlin.Pair<>(53, 31),
            new kotlin.Pair<>(54, 61),
            new kotlin.Pair<>(55, 32),
            new kotlin.Pair<>(56, 33),
            new kotlin.Pair<>(57, 34),
            new kotlin.Pair<>(58, 35),
            new kotlin.Pair<>(59, 36),
            new kotlin.Pair<>(60, 37),
            
            new kotlin.Pair<>(61, 38),
            new kotlin.Pair<>(62, 39),
            new kotlin.Pair<>(63, 40),
            new kotlin.Pair<>(64, 41),
            new kotlin.Pair<>(65, 42),
            new kotlin.Pair<>(66, 43),
            new kotlin.Pair<>(68, 44),
            new kotlin.Pair<>(69, 59),
            new kotlin.Pair<>(70, 45),
            new kotlin.Pair<>(71, 46),
            
            new kotlin.Pair<>(72, 47),
            new kotlin.Pair<>(73, 48),
            new kotlin.Pair<>(74, 49),
            new kotlin.Pair<>(75, 50),
            new kotlin.Pair<>(76, 51),
            new kotlin.Pair<>(78, 52),
            new kotlin.Pair<>(79, 53),
            new kotlin.Pair<>(80, 54),
            new kotlin.Pair<>(81, 55),
            new kotlin.Pair<>(82, 56),
            
            new kotlin.Pair<>(83, 57)

    ));
    
    /**
     * Identity pairs for 1 to 4: get(k) returns k in that range and null outside it.
     */
    public static final LinkedHashMap reverseTableH = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3),
            new kotlin.Pair<>(4, 4)));
    
    /**
     * Identity pairs for 1 to 5.
     */
    public static final LinkedHashMap reverseTableJ = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3),
            new kotlin.Pair<>(4, 4),
            new kotlin.Pair<>(5, 5)));
    
    /**
     * Identity pairs for 1 to 3.
     */
    public static final LinkedHashMap reverseTableL = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3)));
    
    /**
     * Identity pairs for 1 to 10; get(11) or get(0) returns null.
     */
    public static final LinkedHashMap reverseTableN = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3),
            new kotlin.Pair<>(4, 4),
            new kotlin.Pair<>(5, 5),
            new kotlin.Pair<>(6, 6),
            new kotlin.Pair<>(7, 7),
            new kotlin.Pair<>(8, 8),
            new kotlin.Pair<>(9, 9),
            new kotlin.Pair<>(10, 10)));
    
    /**
     * Identity pairs for 1 to 4.
     */
    public static final LinkedHashMap reverseTableP = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3),
            new kotlin.Pair<>(4, 4)));
    
    /**
     * Identity pairs that include 0, so get(0) returns 0 here. Because (0, 0) is listed last,
     * iteration order is 1, 2, 3, 0.
     */
    public static final LinkedHashMap reverseTableR = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3),
            new kotlin.Pair<>(0, 0)));
    
    /**
     * Identity pairs for 1 to 3.
     */
    public static final LinkedHashMap reverseTableT = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3)));
    
    /**
     * Identity pairs for 1 and 2 only.
     */
    public static final LinkedHashMap reverseTableV = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2)));
    
    /**
     * Identity pairs for 1 to 6.
     */
    public static final LinkedHashMap reverseTableX = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3),
            new kotlin.Pair<>(4, 4),
            new kotlin.Pair<>(5, 5),
            new kotlin.Pair<>(6, 6)));
    
    /**
     * Identity pairs for 1 to 4.
     */
    public static final LinkedHashMap reverseTableZ = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3),
            new kotlin.Pair<>(4, 4)));

    /**
     * Identity pairs for 1 to 7.
     */
    public static final LinkedHashMap reverseTableUpperB = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3),
            new kotlin.Pair<>(4, 4),
            new kotlin.Pair<>(5, 5),
            new kotlin.Pair<>(6, 6),
            new kotlin.Pair<>(7, 7)));
    
    /**
     * Left-hand numbers run from 1 to 67 in order, and each trailing comment is the pair's
     * zero-based position, which is the left number minus one. After inversion, (4, 1) gives
     * get(1) == 4 and (24, 62) gives get(62) == 24. The right-hand values are distinct, so all 67
     * entries survive.
     */
    public static final LinkedHashMap reverseTableUpperD = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 26),                // 0
            new kotlin.Pair<>(2, 27),                // 1
            new kotlin.Pair<>(3, 28),                // 2
            new kotlin.Pair<>(4, 1),                 // 3
            new kotlin.Pair<>(5, 29),                // 4
            new kotlin.Pair<>(6, 2),                 // 5
            new kotlin.Pair<>(7, 3),                 // 6
            new kotlin.Pair<>(8, 4),                 // 7
            new kotlin.Pair<>(9, 30),                // 8
            new kotlin.Pair<>(10, 31),               // 9
            new kotlin.Pair<>(11, 32),               // 10
                    new kotlin.Pair<>(12, 33),               // 11
                    new kotlin.Pair<>(13, 5),                // 12
                    new kotlin.Pair<>(14, 6),                // 13
                    new kotlin.Pair<>(15, 7),                // 14
                    new kotlin.Pair<>(16, 8),                // 15
                    new kotlin.Pair<>(17, 34),               // 16
                    new kotlin.Pair<>(18, 9),                // 17
                    new kotlin.Pair<>(19, 10),               // 18
                    new kotlin.Pair<>(20, 11),               // 19
                    new kotlin.Pair<>(21, 12),               // 20
            new kotlin.Pair<>(22, 13),               // 21
            new kotlin.Pair<>(23, 35),               // 22
                    new kotlin.Pair<>(24, 62),               // 23
            new kotlin.Pair<>(25, 36),               // 24
                    new kotlin.Pair<>(26, 37),               // 25
                    new kotlin.Pair<>(27, 38),               // 26
                    new kotlin.Pair<>(28, 39),               // 27
                    new kotlin.Pair<>(29, 40),               // 28
                    new kotlin.Pair<>(30, 41),               // 29
                    new kotlin.Pair<>(31, 42),               // 30
                    new kotlin.Pair<>(32, 43),               // 31
                    new kotlin.Pair<>(33, 44),               // 32
                    new kotlin.Pair<>(34, 45),               // 33
                    new kotlin.Pair<>(35, 46),               // 34
                    new kotlin.Pair<>(36, 47),               // 35
                    new kotlin.Pair<>(37, 48),               // 36
                    new kotlin.Pair<>(38, 64),               // 37
                    new kotlin.Pair<>(39, 67),               // 38
                    new kotlin.Pair<>(40, 14),               // 39
                    new kotlin.Pair<>(41, 49),               // 40
                    new kotlin.Pair<>(42, 50),               // 41
                    new kotlin.Pair<>(43, 51),               // 42
                    new kotlin.Pair<>(44, 66),               // 43
                    new kotlin.Pair<>(45, 15),               // 44
                    new kotlin.Pair<>(46, 16),               // 45
                    new kotlin.Pair<>(47, 17),               // 46
                    new kotlin.Pair<>(48, 52),               // 47
                    new kotlin.Pair<>(49, 53),               // 48
                    new kotlin.Pair<>(50, 54),               // 49
                    new kotlin.Pair<>(51, 55),               // 50
                    new kotlin.Pair<>(52, 18),               // 51
                    new kotlin.Pair<>(53, 19),               // 52
                    new kotlin.Pair<>(54, 20),               // 53
                    new kotlin.Pair<>(55, 57),               // 54
                    new kotlin.Pair<>(56, 58),               // 55
                    new kotlin.Pair<>(57, 59),               // 56
                    new kotlin.Pair<>(58, 56),               // 57
                    new kotlin.Pair<>(59, 60),               // 58
                    new kotlin.Pair<>(60, 21),               // 59
                    new kotlin.Pair<>(61, 61),               // 60
                    new kotlin.Pair<>(62, 22),               // 61
                    new kotlin.Pair<>(63, 23),               // 62
                    new kotlin.Pair<>(64, 24),               // 63
                    new kotlin.Pair<>(65, 63),               // 64
                    new kotlin.Pair<>(66, 25),               // 65
                    new kotlin.Pair<>(67, 65)               // 66

    ));
    
    /**
     * Identity pairs for 1 to 3.
     */
    public static final LinkedHashMap reverseTableUpperF = invertPairs(MapsKt.mapOf(
            new kotlin.Pair<>(1, 1),
            new kotlin.Pair<>(2, 2),
            new kotlin.Pair<>(3, 3)));

    /**
     * All sixteen of these constants are null, and reading any of them yields null; they hold no
     * tables.
     */
    public static final Object placeholderA = null, placeholderC = null, placeholderE = null, placeholderG = null, placeholderI = null, placeholderK = null, placeholderM = null, placeholderO = null, placeholderQ = null, placeholderS = null, placeholderU = null, placeholderW = null, placeholderY = null, placeholderAa = null, placeholderAc = null, placeholderAe = null;
    
    /**
     * Builds a map from each value of the given map to its key.
     */
    public static final LinkedHashMap invertPairs(Map map) {
        // entrySet is a Collection, so its size is used rather than the default of 10. mapCapacity
        // turns that entry count into a starting capacity meant to hold every entry without the
        // map having to grow while the loop fills it.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(map.entrySet(), 10));
        // Never starts below 16, the default HashMap capacity. A 4-entry table therefore gets 16,
        // while larger tables keep the computed figure.
        LinkedHashMap inverted = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        
        // mapOf with several pairs returns a LinkedHashMap, so entries arrive in the order the
        // pairs were written. The inverted map keeps that order, so iterating a result lists the
        // old values in the same sequence as the source list.
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            // Keys must be Numbers; a key of another type fails with ClassCastException and a null
            // key with NullPointerException. intValue drops any fraction or high bits, so only
            // int-range whole numbers survive unchanged.
            int key = ((Number) entry.getKey()).intValue();
            // The old value becomes the key, boxed as Integer, so callers must look up with an
            // Integer: a Long key with the same number does not match. If two source keys share
            // one value, the key met later overwrites the earlier one. The entry still keeps its
            // position from when that value first appeared, and the earlier key is no longer
            // reachable.
            inverted.put(((Number) entry.getValue()).intValue(), key);
        }
        
        // Returns a new map for each call; the source map is only read, and an empty source gives
        // an empty map with capacity 16.
        return inverted;
    }
}

// Stand-in for the invented library name sizing.Scale: Coil's Scale (not served here).
package sizing;

public enum Scale {
    FILL, FIT
}

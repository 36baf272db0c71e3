// Stand-in for the invented library name sizing.Dimension: Coil's Dimension.Undefined (not served
// here), the undefined geometry.Length.
package sizing;

import geometry.Length;

public final class Dimension extends Length {
    public static final Dimension UNDEFINED = new Dimension();

    private Dimension() {
        super(-1);
    }
}

// Stand-in for the invented library name geometry.Length: Coil's Dimension (not served here), a
// pixel length; sizing.Dimension.UNDEFINED is the undefined one.
package geometry;

public class Length {
    public final int px;

    /**
     * Accepts any px; Coil's Pixels rejects px below one.
     */
    public Length(int px) {
        this.px = px;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((Length) other).px == px;
    }

    @Override
    public int hashCode() {
        return px;
    }
}

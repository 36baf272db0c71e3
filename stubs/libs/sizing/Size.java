// Stand-in for the invented library name sizing.Size: Coil's Size (not served here).
package sizing;

import geometry.Length;

public final class Size {
    public final Length width;
    public final Length height;

    public Size(Length width, Length height) {
        this.width = width;
        this.height = height;
    }
}

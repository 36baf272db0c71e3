// Stand-in for the invented library name request.Defaults: Coil's DefinedRequestOptions/defaults
// (not served here): the fallback and error drawables.
package request;

import android.graphics.drawable.Drawable;

public final class Defaults {
    public final Drawable fallback;
    public final Drawable error;

    public Defaults(Drawable fallback, Drawable error) {
        this.fallback = fallback;
        this.error = error;
    }
}

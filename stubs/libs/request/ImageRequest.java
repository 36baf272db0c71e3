// Stand-in for the invented library name request.ImageRequest: Coil's ImageRequest (not served
// here), the fields its callers read.
package request;

import android.content.Context;
import android.graphics.Bitmap;

import sizing.Scale;

/**
 * Fields are mutable here; Coil's ImageRequest is immutable, made by its Builder.
 */
public final class ImageRequest {
    public Context context;
    public Defaults defaults = support.Requests.DEFAULT_VALUES;
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public boolean allowHardware = true;
    public boolean allowRgb565;
    public boolean allowInexactSize;
    public boolean premultipliedAlpha = true;
    public Scale scale = Scale.FIT;
    public Object headers;
    public Object tags;
    public Object parameters;
    public CachePolicy memoryCachePolicy = CachePolicy.ENABLED;
    public CachePolicy diskCachePolicy = CachePolicy.ENABLED;
    public CachePolicy networkCachePolicy = CachePolicy.ENABLED;
}

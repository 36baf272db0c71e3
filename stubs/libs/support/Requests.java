// Stand-in for the invented library name support.Requests: Coil's request helpers (not served
// here): the default values and whether a request's size may be inexact.
package support;

import request.Defaults;
import request.ImageRequest;

public final class Requests {
    public static final Defaults DEFAULT_VALUES = new Defaults(null, null);

    public static boolean allowInexactSize(ImageRequest request) {
        return request.allowInexactSize;
    }
}

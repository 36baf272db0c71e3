// Stand-in for the invented library name timeouts.Timeouts: Ktor's HttpTimeout helper
// SocketTimeoutException(request, cause), handing on to it.
package timeouts;

import client.RequestData;
import io.ktor.client.plugins.HttpTimeoutKt;

public final class Timeouts {
    public static Throwable socketTimeoutException(RequestData request, Throwable cause) {
        return HttpTimeoutKt.SocketTimeoutException(request.data, cause);
    }
}

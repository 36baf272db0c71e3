// Stand-in for the invented library name timeouts.Timeouts: Ktor's HttpTimeout helpers (its logger
// and SocketTimeoutException(request, cause)), handing on to them.
package timeouts;

import client.RequestData;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import logging.Logger;

public final class Timeouts {
    public static final Logger LOGGER = new Logger(KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout"));

    public static Throwable socketTimeoutException(RequestData request, Throwable cause) {
        return HttpTimeoutKt.SocketTimeoutException(request.data, cause);
    }
}

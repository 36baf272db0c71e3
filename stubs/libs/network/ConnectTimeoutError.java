// Stand-in for the invented library name network.ConnectTimeoutError: Ktor's
// ConnectTimeoutException (a ConnectException with a cause), a plain working stand-in of it since
// Ktor's class is final.
package network;

import java.net.ConnectException;

public final class ConnectTimeoutError extends ConnectException {
    public ConnectTimeoutError(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}

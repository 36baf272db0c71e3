// Stand-in for the invented library name errors.WrappedException: Ktor OkHttp engine's
// StreamAdapterIOException (an IOException wrapping a cause), a plain working stand-in.
package errors;

import java.io.IOException;

public final class WrappedException extends IOException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}

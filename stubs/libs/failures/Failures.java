// Stand-in for the invented library name failures.Failures: Kotlin's createFailure (the failed
// Result value), handing on to it.
package failures;

import kotlin.ResultKt;

public final class Failures {
    public static Object of(Throwable error) {
        return ResultKt.createFailure(error);
    }
}

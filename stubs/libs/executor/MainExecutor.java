// Stand-in for the invented library name executor.MainExecutor: arch-core's DefaultTaskExecutor
// (its lazily made main-thread handler); createHandler hands on to core's HandlerCompat.createAsync.
package executor;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainExecutor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}

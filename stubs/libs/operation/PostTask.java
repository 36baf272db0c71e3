// Stand-in for the invented library name operation.PostTask: LiveData's post-value runnable, which
// takes the pending value under the lock and sets it on the main thread (see androidx.lifecycle.w_2).
package operation;

import androidx.lifecycle.w_2;

public final class PostTask implements Runnable {
    private final w_2 liveData;

    public PostTask(w_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void run() {
        Object value;
        synchronized (liveData.a) {
            value = liveData.d;
            liveData.d = w_2.h;
        }
        liveData.setValue(value);
    }
}

// Stand-in for the invented library name androidx.lifecycle.w_2: lifecycle's MutableLiveData with
// the postValue fields callers touch directly (a lock, the pending value, the not-set marker and the
// post runnable); setValue hands on to MutableLiveData.
package androidx.lifecycle;

import operation.PostTask;

public class w_2 extends MutableLiveData<Object> {
    public static final Object h = new Object();
    /**
     * LiveData's own postValue never uses a, d or g.
     */
    public final Object a = new Object();
    public volatile Object d = h;
    public final PostTask g = new PostTask(this);
}

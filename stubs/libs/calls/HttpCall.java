// Stand-in for the invented library name calls.HttpCall: OkHttp's Call with its canceled flag,
// holding the call (a plain working stand-in of the flag).
package calls;

import okhttp3.Call;

public final class HttpCall {
    public final Call call;
    /**
     * call.cancel() never sets this, unlike OkHttp's own canceled flag.
     */
    public volatile boolean canceled;

    public HttpCall(Call call) {
        this.call = call;
    }
}

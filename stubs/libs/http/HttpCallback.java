// Stand-in for the invented library name http.HttpCallback: OkHttp's Callback, with the call and
// response stand-ins (calls.HttpCall, http.HttpResponse).
package http;

import java.io.IOException;

import calls.HttpCall;

public interface HttpCallback {
    /**
     * Throws no IOException, unlike OkHttp's onResponse.
     */
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, IOException e);
}

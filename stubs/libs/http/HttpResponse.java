// Stand-in for the invented library name http.HttpResponse: OkHttp's Response, holding it.
package http;

import okhttp3.Response;

public final class HttpResponse {
    public final Response response;

    public HttpResponse(Response response) {
        this.response = response;
    }
}

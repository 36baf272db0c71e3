// Stand-in for the invented library name client.RequestData: Ktor's HttpRequestData (its url and
// the HttpTimeout capability), handing on to it.
package client;

import io.ktor.client.plugins.HttpTimeoutCapability;
import io.ktor.client.request.HttpRequestData;
import io.ktor.http.Url;

public final class RequestData {
    public final HttpRequestData data;
    public final Url url;

    public RequestData(HttpRequestData data) {
        this.data = data;
        this.url = data.getUrl();
    }

    public Object timeoutCapability() {
        return data.getCapabilityOrNull(HttpTimeoutCapability.INSTANCE);
    }
}

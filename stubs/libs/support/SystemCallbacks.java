// Stand-in for the invented library name support.SystemCallbacks: Coil's SystemCallbacks (not
// served here), the online flag refreshed from the ConnectivityManager when there is one.
package support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class SystemCallbacks {
    private final Context context;
    public boolean online = true;

    public SystemCallbacks(Context context) {
        this.context = context;
    }

    /**
     * Polled only when refresh is called, with no permission check; Coil follows network callbacks
     * and reports online when the permission is missing.
     */
    public void refresh() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        online = manager == null || (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }
}

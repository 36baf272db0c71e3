// Stand-in for the invented library name request.CachePolicy: Coil's CachePolicy (not served here).
package request;

public final class CachePolicy {
    public static final CachePolicy ENABLED = new CachePolicy(true);
    public static final CachePolicy DISABLED = new CachePolicy(false);
    /**
     * Coil's also has writeEnabled, READ_ONLY, WRITE_ONLY.
     */
    public final boolean readEnabled;

    private CachePolicy(boolean readEnabled) {
        this.readEnabled = readEnabled;
    }
}

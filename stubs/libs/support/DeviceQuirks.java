// Stand-in for the invented library name support.DeviceQuirks: Coil's hardware-bitmap blocklist
// flag (not served here), a plain working stand-in: no device is listed.
package support;

public final class DeviceQuirks {
    public static boolean hardwareBitmapsBroken = false;
}

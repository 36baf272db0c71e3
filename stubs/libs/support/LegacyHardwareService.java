// Stand-in for the invented library name support.LegacyHardwareService: Coil's hardware-bitmap
// service for API 26/27 (not served here), a plain working stand-in: hardware bitmaps allowed.
package support;

import sizing.Size;

public final class LegacyHardwareService implements HardwareService {
    @Override
    public boolean allowsHardware(Size size) {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}

// Stand-in for the invented library name support.HardwareService: Coil's HardwareBitmapService
// (not served here), a plain interface.
package support;

import sizing.Size;

public interface HardwareService {
    boolean allowsHardware(Size size);

    boolean isAvailable();
}

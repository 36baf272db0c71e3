// Stand-in for the invented library name runtime.FixedHardwarePolicy: Coil's immutable
// hardware-bitmap service (not served here), always the one answer.
package runtime;

import sizing.Size;
import support.HardwareService;

public final class FixedHardwarePolicy implements HardwareService {
    private final boolean allowHardware;

    public FixedHardwarePolicy(boolean allowHardware) {
        this.allowHardware = allowHardware;
    }

    @Override
    public boolean allowsHardware(Size size) {
        return allowHardware;
    }

    @Override
    public boolean isAvailable() {
        return allowHardware;
    }
}

// Stand-in for the invented library name J0.q_2: the bound property reference `state::value` of a
// Compose State, as Kotlin compiles it (a PropertyReference0Impl reading the value), handing on to it.
package J0;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class q_2 extends PropertyReference0Impl {
    public q_2(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((State) getBoundReceiver()).getValue();
    }
}

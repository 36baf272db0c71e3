// Stand-in for the invented library name states.WorkStates: the name of a WorkManager state stored
// as its database int, handing on to work-runtime's WorkTypeConverters.
package states;

import androidx.work.impl.model.WorkTypeConverters;

public final class WorkStates {
    public static String name(int state) {
        return WorkTypeConverters.intToState(state).name();
    }
}

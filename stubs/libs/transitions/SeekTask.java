// Stand-in for the invented library name transitions.SeekTask: the suspend block
// `{ state.seekTo(fraction, entry) }` of a seekable navigation transition, handing on to
// animation-core's SeekableTransitionState.seekTo.
package transitions;

import androidx.navigation.NavBackStackEntry;

import animation.TransitionController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SeekTask implements Function2<Object, Object, Object> {
    private final float fraction;
    private final TransitionController controller;
    private final NavBackStackEntry entry;

    public SeekTask(float fraction, TransitionController controller, NavBackStackEntry entry, Continuation completion) {
        this.fraction = fraction;
        this.controller = controller;
        this.entry = entry;
    }

    /** invoke(scope, continuation): seekTo's own result (COROUTINE_SUSPENDED or Unit) */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return controller.state.seekTo(fraction, entry, (Continuation) continuation);
    }
}

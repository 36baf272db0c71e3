// Stand-in for the invented library name f0.f_2: Compose runtime's rememberComposableLambda (a
// tracked lambda), handing on to it.
package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    public static a_2 b(int key, Object block, Composer composer) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54));
    }
}

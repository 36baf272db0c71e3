// Stand-in for the invented library name lambdas.ContentLambda: Compose runtime's ComposableLambda
// (composableLambdaInstance), handing on to the lambda it wraps.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import functions.FunctionBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ContentLambda implements FunctionBase, Function2<Object, Object, Unit>, Function3<Object, Object, Object, Unit> {
    public final ComposableLambda lambda;

    public ContentLambda(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    /** composableLambdaInstance(key, tracked, block) */
    public ContentLambda(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    /**
     * Both invokes return Unit, dropping the result ComposableLambda's invoke would return.
     */
    @Override
    public Unit invoke(Object composer, Object changed) {
        lambda.invoke((Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object composer, Object changed) {
        lambda.invoke(p1, (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }

    public void invokeWithTwo(Object p1, Object p2, Composer composer, int changed) {
        lambda.invoke(p1, p2, composer, changed);
    }

    public void invokeWithThree(Object p1, Object p2, Object p3, Composer composer, int changed) {
        lambda.invoke(p1, p2, p3, composer, changed);
    }
}

// Stand-in for the invented library name lambdas.TrackedLambda: Compose runtime's ComposableLambda
// (composableLambdaInstance), handing on to the lambda it wraps.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class TrackedLambda(key: Int, block: Any, tracked: Boolean) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Composer, changed: Int) {
        lambda(composer, changed)
    }

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        lambda(receiver, composer, changed)
    }
}

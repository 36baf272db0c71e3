// Stand-in for the invented library name lambdas.ComposableLambdaHolder: Compose runtime's
// ComposableLambda (composableLambdaInstance) as a composable `() -> Unit` or `X.() -> Unit` slot,
// handing on to it.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Composer, changed: Int) {
        lambda(composer, changed)
    }

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        lambda(receiver, composer, changed)
    }
}

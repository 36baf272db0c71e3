// Stand-in for the invented library name f0.a_2: Compose runtime's ComposableLambda as a composable
// `() -> Unit` or `X.() -> Unit` slot, handing on to the lambda it wraps.
package f0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a_2(private val lambda: ComposableLambda) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    /** composableLambdaInstance(key, tracked, block): a ComposableSingletons lambda, made once. */
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))

    override fun invoke(composer: Composer, changed: Int) {
        lambda(composer, changed)
    }

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        lambda(receiver, composer, changed)
    }
}

// Stand-in for the invented library name composition.KeyedLambda: Compose runtime's
// composableLambdaInstance(key, tracked, block), handing on to the ComposableLambda it makes.
package composition

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class KeyedLambda(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)

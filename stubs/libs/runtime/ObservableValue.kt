// Stand-in for the invented library name runtime.ObservableValue: Compose runtime's MutableState,
// handing on to the state it wraps.
package runtime

import androidx.compose.runtime.MutableState

class ObservableValue(state: MutableState<Any?>) : MutableState<Any?> by state

// Stand-in for the invented library name runtime.StateValue: Compose runtime's State, handing on to
// the state it wraps.
package runtime

import androidx.compose.runtime.State

class StateValue(state: State<Any?>) : State<Any?> by state

// Stand-in for the invented library name window.DialogOptions: Compose UI's DialogProperties,
// carrying them.
package window

import androidx.compose.ui.window.DialogProperties

class DialogOptions(@JvmField val properties: DialogProperties)

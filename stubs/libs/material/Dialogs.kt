// Stand-in for the invented library name material.Dialogs: material3's BasicAlertDialog, handing
// on to it.
@file:JvmName("Dialogs")
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

@Composable
fun basicDialog(onDismiss: () -> Unit, modifier: Modifier, properties: DialogProperties, content: @Composable () -> Unit) =
    BasicAlertDialog(onDismiss, modifier, properties, content)

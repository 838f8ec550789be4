package dialog

import androidx.compose.ui.window.DialogProperties

/**
 * What a screen's dialog is shown with: its window's properties (dismissed by the back key and by
 * a tap outside it, as the platform's dialogs are).
 */
class DialogController(val properties: DialogProperties = DialogProperties())

/*
 * Hides the given sheet when a button press carries the AISessionContainerClose property.
 */
package com.salesforce.mobilecustomization.components.base

import com.salesforce.mobilecustomization.components.data.MCFButtonHandling
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.compose.ui2.DraggableSheetState

class CloseButtonHandler(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: DraggableSheetState
): MCFButtonHandling {
    override fun buttonPressed(id: String, properties: Map<String, Any>) {
        // Presses with an empty id or no value under that key are ignored. hide runs in a launched
        // coroutine, so buttonPressed returns at once.
        if (id.isNotEmpty() && properties["AISessionContainerClose"] != null) {
            coroutineScope.launch {
                bottomSheetState.hide()
            }
        }
    }
}

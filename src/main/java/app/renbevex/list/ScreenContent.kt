/*
 * Renders a screen's UVM view at full size next to a modal sheet host, then resets the screen's
 * loaded flag.
 */
package app.renbevex.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import app.ui.components2.ModalSheetHost
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView

@Composable
internal fun ScreenContent(view: UVMView, screen: BaseSalesScreenFragment) {
   UVMMapper(modifier = Modifier.fillMaxSize(), view)
   ModalSheetHost()
   // SideEffect runs after every successful composition, so the flag set by a forced reload is
   // cleared once the new view has been composed.
   SideEffect(ScreenCallback(1, screen))
}

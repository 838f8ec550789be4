/*
 * Renders a UVMView through ComponentContentLambda with LocalSingleContainer provided as true.
 * Anything composed beneath it that reads LocalSingleContainer therefore sees true.
 */
package copilot.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.data.context.LocalSingleContainer
import com.salesforce.uemservice.models.UVMView
import draft.ui.ComponentContentLambda

@Composable
fun showUvmView(modifier: Modifier = Modifier, view: UVMView) {
    CompositionLocalProvider(
        LocalSingleContainer.provides(true),
        ComponentContentLambda(modifier, view)
    )
}

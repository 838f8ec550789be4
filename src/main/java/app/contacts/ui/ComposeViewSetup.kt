/*
 * Renders a UVM response into a ComposeView, wrapped in a state provider that supplies the view
 * provider service and the given composition locals to everything inside it.
 */
package app.contacts.ui

import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.compose.lambdas2.ComposeStateProvider
import app.uvm.UvmResponse
import com.salesforce.mobilecustomization.framework.services.ViewProviderService

fun ComposeView.ComposeViewSetup(viewProvider: ViewProviderService, values: Array<out ProvidedValue<*>>, result: Result<UvmResponse>) {
    // The composition is disposed when the view tree's lifecycle owner is destroyed, not when the
    // view is detached, so it survives being detached and reattached.
    this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    this.setContent {
        ComposeStateProvider(viewProvider, values) {
            // UvmContent calls getOrThrow, so a failed result throws during composition.
            UvmContent(result)
        }
    }

}

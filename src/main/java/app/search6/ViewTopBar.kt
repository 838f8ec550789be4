package app.search6

import androidx.compose.runtime.Composable
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView

/**
 * Implements the composable function type so an instance can be handed straight to a Scaffold as
 * its top bar: the view's first child, the one ViewListContent leaves out of the list.
 */
class ViewTopBar(private val view: UVMView) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With no components or children, the top bar stays empty.
        view.regions.components?.components?.firstOrNull()?.let {
            UVMMap(view = it)
        }
    }
}

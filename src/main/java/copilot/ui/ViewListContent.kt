/*
 * Renders each view in list order through UVMMap, emitting nothing for an empty list.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView

@Composable
fun ViewListContent(views: List<UVMView>) {
    views.forEach { view ->
        UVMMap(
            Modifier,
            view = view
        )
    }
}

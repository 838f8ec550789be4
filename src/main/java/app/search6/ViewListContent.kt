/*
 * Lays out a view's child components in a centered vertical column inside the Scaffold body,
 * spacing them by the theme baseline and rendering each one through UVMMap.
 */
package app.search6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme
import com.salesforce.uemservice.models.UVMView
import com.salesforce.mobilecustomization.framework.models.UVMMap
import ui.modifiers.testTag

class ViewListContent(private val view: UVMView): @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Background is applied before padding, so the surface color also fills the area under the
        // Scaffold's inner padding.
        Column (
            modifier = Modifier
                .background(color = AppTheme.colors.surface)
                .padding(innerPadding)
                .fillMaxSize()
                .testTag("lanmera_container"),
            verticalArrangement = Arrangement.spacedBy(space = AppTheme.account.spacing.baseline),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // The first child view is not rendered in the list
            view.regions.components?.components?.drop(1)?.forEach {
                // If the region or its component list is null, the column stays empty. A list with
                // a single component also leaves it empty after the drop.
                UVMMap(view = it)
            }
        }
    }
}

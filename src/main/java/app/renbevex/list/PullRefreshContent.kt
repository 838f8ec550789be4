/*
 * Wraps a screen's content in a pull-to-refresh container inside a centring box. A pull runs
 * ScreenCallback kind 0, which forces the screen to reload its layout through loadLayout(true).
 * ScreenContentLambda draws the content, using the view provider, data source, configuration,
 * context name and UVM view passed in.
 */
package app.renbevex.list

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import com.salesforce.mobilecustomization.framework.components.MCFPullRefresh
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.uemservice.models.UVMView
import app.renbevex.RenbeVexMobileConfiguration
import ixnolio.copilot.session.ScreenContentLambda
import app.support3.TipsComposables

@Composable
internal fun PullRefreshContent(
   enabled: Boolean,
   screen: BaseSalesScreenFragment,
   viewProvider: ViewProviderService,
   dataSource: TipsComposables,
   appConfig: RenbeVexMobileConfiguration,
   contextName: String,
   uvmView: UVMView
) {
   // MeasureAndPlace makes the Box take the full maximum constraints, so the pull area spans all
   // available space even when the content is smaller.
   Box(modifier = Modifier.layout(MeasureAndPlace), contentAlignment = Alignment.Center) {
      MCFPullRefresh(
         ptrEnabled = enabled,
         callback = ScreenCallback(0, screen),
         content = ScreenContentLambda(
            screen,
            viewProvider,
            dataSource,
            appConfig,
            contextName,
            uvmView,
            1
         ) as @Composable (Modifier) -> Unit
      )
   }
}

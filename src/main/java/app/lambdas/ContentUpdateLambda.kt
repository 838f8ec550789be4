package app.lambdas

import androidx.compose.ui.platform.ComposeView
import app.renbevex.RenbeVexMobileConfiguration
import app.renbevex.list.BaseSalesScreenFragment
import app.renbevex.list.PullRefreshContent
import app.renbevex.list.UVMLayout
import app.support3.TipsComposables
import com.salesforce.mobilecustomization.framework.services.ViewProviderService

/**
 * Shows a sales screen's layout as it arrives; [kind] selects the screen's form.
 *
 * Kind 8: BaseSalesScreenFragment's pending layout, composed into the screen's view as its
 * pull-to-refresh content (refresh is on unless the layout's view turns it off, as in the
 * plugin fragment), under the layout's source as the content's context name. A layout that came
 * without a view leaves the content as it was.
 */
class ContentUpdateLambda(
    private val composeView: ComposeView,
    private val screen: BaseSalesScreenFragment,
    private val viewProvider: ViewProviderService,
    private val dataSource: TipsComposables,
    private val appConfig: RenbeVexMobileConfiguration,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            else -> {
                val layout = value as UVMLayout
                val uvmView = layout.uvm?.root?.view ?: return
                val enabled = uvmView.properties.getOrDefault("pullToRefresh", true).toString().toBoolean()
                composeView.setContent {
                    PullRefreshContent(enabled, screen, viewProvider, dataSource, appConfig, layout.source, uvmView)
                }
            }
        }
    }
}

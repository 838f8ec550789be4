/*
 * Presents a runtime widget that renders nothing of its own: construction calls the inherited
 * handleError right away, createView returns null for every argument, and updateUI does nothing,
 * so any remaining behaviour comes from BaseWidgetPresenter.
 */
package dashboard.widget

import android.content.Context
import android.view.ViewGroup
import app.ui.layout.AnchorView
import app.ui.layout.WidgetType
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter

class RuntimeWidget(
    widgetName: String,
    runtimeWidgetDefinition: RuntimeWidgetDefinition,
    metadataBundle: MetadataBundle,
    userActionsListener: DashboardContract.UserActionsListener,
    widgetType: WidgetType
) : BaseWidgetPresenter(widgetName, runtimeWidgetDefinition, metadataBundle, userActionsListener, widgetType) {

    init {
        handleError()
    }

    override fun createView(
        context: Context,
        rootView: ViewGroup,
        viewId: Int,
        result: Int,
        rowHeight: String
    ): AnchorView? {
        // A null result means no AnchorView is produced, whatever context, id or row height is
        // passed.
        return null
    }

    override fun updateUI() {
    }
}

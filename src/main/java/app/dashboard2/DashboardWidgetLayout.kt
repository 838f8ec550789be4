/*
 * Lays out one dashboard widget as an AnchorView with two full-size children: a DashboardPageView
 * for the paged content and a plain border View. The owning DashboardWidget is passed as the
 * visibility listener, and getContentView and getBorderFromBinding give the base class this layout
 * and the border.
 */
package app.dashboard2

import com.salesforce.chatter.R
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageView
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter
import app.ui.layout.AnchorView

class DashboardWidgetLayout(
    context: Context,
    visibilityListener: DashboardWidget,
    val delegate: WidgetPresenter.Delegate?,
    val userActionsListener: DashboardContract.UserActionsListener)
    : AnchorView(context, visibilityListener) {

    /** Represents the content within a single page within a dashboard widget */
    val dashboardPageView = DashboardPageView(context)

    val border = View(context)

    init {
        addView(dashboardPageView, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT))
        // The border is added after the page view, so it is drawn over the content; the id lets it
        // be found by lookup.
        border.id = R.id.dashboard_widget_layout_view
        addView(border, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun getContentView(): DashboardWidgetLayout = this
    override fun getBorderFromBinding(): View = border
}

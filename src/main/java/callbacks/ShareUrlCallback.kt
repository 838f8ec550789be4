package callbacks

import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter

/**
 * Told the outcome of making a share link; [kind] selects the screen it reports to (13 is the
 * dashboard's share action, with [first] the dashboard and [second] its presenter).
 */
class ShareUrlCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : shareurl.ShareUrlCallback {

    override fun onShareUrlGenerated(savedViewId: String, pageName: String) {
        when (kind) {
            else -> {
            }
        }
    }

    override fun onShareUrlGenerationFailure() {
        when (kind) {
            13 -> {
                // The same toast the share action shows when the page state can't be read.
                val presenter = second as DashboardPresenter
                presenter.dashboardFragment?.showToastMessage(presenter.context.getString(R.string.sal_eas_share_url_error), false)
            }
            else -> {
            }
        }
    }
}

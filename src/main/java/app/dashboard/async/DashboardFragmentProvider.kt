/*
 * Wraps a DashboardFragment as a function value; kind 0, 1 or any other value returns the same
 * wrapped fragment.
 */
package app.dashboard.async

import com.salesforce.easdk.impl.ui.dashboard.DashboardFragment

class DashboardFragmentProvider(private val fragment: DashboardFragment, private val kind: Int) : () -> DashboardFragment {
    override fun invoke(): DashboardFragment = when (kind) {
        0 -> fragment
        1 -> fragment
        else -> fragment
    }
}

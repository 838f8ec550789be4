package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.launcher.ui.AppLauncherSearchFragment

/**
 * Pull to refresh; [kind] selects the handler on [target].
 *
 * Kind 18: the app launcher's list fetches its current term from the network again; the refresh
 * event that answers it stops the indicator (AppLauncherSearchFragment.onPageRefreshedEvent).
 */
class RefreshListener(private val target: Any?, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            18 -> (target as AppLauncherSearchFragment).mRecyclerView.refresh()
        }
    }
}

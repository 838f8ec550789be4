package app.dashboard.async

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.salesforce.easdk.impl.ui.lens.LensFragment
import dashboard.visualization.StyledDialogFragment

/**
 * Tears down a dashboard or lens presenter when the owner is destroyed, then removes itself from
 * the lifecycle it observes.
 */
class DestroyObserver(
    @JvmField val fragment: BaseDashboardFragment<*>,
    // 0 for a dashboard, anything else for a lens.
    @JvmField val kind: Int,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            else -> {
                val lensFragment = fragment as LensFragment
                val presenter = lensFragment.presenter
                if (presenter != null) {
                    presenter.mainHandler.removeCallbacks(presenter.localSnapshotRefresher)
                    for (child in presenter.fragment.childFragmentManager.fragments) {
                        if (child is StyledDialogFragment) {
                            child.dismissAllowingStateLoss()
                        }
                    }
                    val widgetPresenter = presenter.widgetPresenter
                    widgetPresenter.isDestroyed = true
                    widgetPresenter.widget?.onDestroyView()
                }
                // The lens removes itself from the view lifecycle, not from owner, so it must have
                // been added there.
                lensFragment.viewLifecycleOwner.lifecycle.removeObserver(this)
            }
        }
    }
}

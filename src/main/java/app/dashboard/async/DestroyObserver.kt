/*
 * Tears down a dashboard or lens fragment's presenter when its lifecycle reaches destroy, with
 * kind selecting which cast and cleanup run. For a dashboard it cancels the pending snapshot
 * runnable and dismisses dialogs. It then detaches the presenter from the fragment and event bus,
 * logs an open-asset event with a load-time bucket, and ends the session. For a lens it cancels
 * the snapshot refresher, dismisses styled dialogs and releases the widget state. Each branch then
 * removes this observer, so it runs only once.
 */
package app.dashboard.async

import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics3.DurationBuckets
import app.dialogs.DashboardDialogs
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.dashboard.DashboardFragment
import com.salesforce.easdk.impl.ui.lens.LensFragment
import dashboard.visualization.StyledDialogFragment

class DestroyObserver(
    @JvmField val fragment: BaseDashboardFragment<*>,
    // 0 for a dashboard, anything else for a lens.
    @JvmField val kind: Int,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                val dashboardFragment = fragment as DashboardFragment
                val presenter = dashboardFragment.presenter
                if (presenter != null) {
                    // Removing the queued snapshot runnable keeps it from running against a
                    // presenter that is being torn down.
                    presenter.handler.removeCallbacks(presenter.localSnapshotRunnable)
                    presenter.pageController?.onDestroy()
                    val fragmentManager = presenter.fragmentManager
                    if (fragmentManager != null) {
                        DashboardDialogs.dismissAll(fragmentManager)
                    }
                    // This second pass also dismisses every StyledDialogFragment still in the
                    // manager, without checking lifecycle state.
                    val fragmentManager1 = presenter.fragmentManager
                    if (fragmentManager1 != null) {
                        val fragments = fragmentManager1.fragments
                        if (fragments != null) {
                            for (dialog in fragments.filterIsInstance<StyledDialogFragment>()) {
                                dialog.dismissAllowingStateLoss()
                            }
                        }
                    }
                    // Clearing the back reference and unregistering from the bus keep the
                    // presenter from reaching the destroyed fragment through later events.
                    presenter.dashboardFragment = null
                    EaSdkManager.eventBus.unregister(presenter)
                    val tracker = presenter.dashboardSummary
                    val entryPoint = l8_2.i("Entry Point", tracker.attributes)
                    val perfLogger = presenter.perfLogger
                    // A finished load is logged as a duration bucket of ept; an unfinished one as
                    // the fixed label Not Done Loading.
                    val loadTime = if (perfLogger != null && perfLogger.isLogged) {
                        DurationBuckets.durationBucket(perfLogger.ept)
                    } else {
                        "Not Done Loading"
                    }
                    tracker.logOpenAsset("Dashboard", entryPoint, loadTime)
                    // The session ends after logging so it is not reported twice.
                    presenter.dashboardSummary.endSession()
                    // The render timing tracker is disposed and then nulled, so a repeated
                    // teardown finds nothing left to dispose.
                    presenter.renderTimingTracker?.dispose()
                    presenter.renderTimingTracker = null
                }
                // The fragment drops its presenter, toolbar click listener and bottom sheet so
                // they do not outlive the destroyed view.
                dashboardFragment.presenter = null
                dashboardFragment.toolbarBinding?.e?.setOnClickListener(null)
                dashboardFragment.bottomSheetView = null
                dashboardFragment.hideLoadingOverlay()
                // The observer is removed from the lifecycle that delivered this event.
                owner.lifecycle.removeObserver(this)
            }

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
                    val widgetPresenter = presenter.widgetState
                    // The widget state is marked released before its current presenter's view is
                    // destroyed.
                    widgetPresenter.released = true
                    widgetPresenter.currentPresenter?.onDestroyView()
                }
                // The lens branch removes the observer from the view lifecycle, which may differ
                // from the owner passed in.
                lensFragment.viewLifecycleOwner.lifecycle.removeObserver(this)
            }
        }
    }
}

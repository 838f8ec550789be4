/*
 * A base list fragment that wires its swipe-refresh layout and progress bar when the view is
 * created. It provides showError, which hides the spinner, progress and list and renders a
 * StatusMessage in the empty/error view. Subclasses supply the views, which may be null; every
 * access is null-safe, so a missing view is simply skipped. Subclasses also supply the refresh
 * action.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.list.selector.StatusMessage
import com.google.android.material.snackbar.Snackbar
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView
import com.salesforce.easdk.impl.util.AnimatedVectorDrawableFactory

abstract class RefreshableListFragment :
    Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    abstract val swipeRefreshLayout: SwipeRefreshLayout?
    abstract val progressBar: ProgressBar?
    abstract val recyclerView: RecyclerView?
    abstract val emptyOrErrorStateView: EmptyOrErrorStateView?
    abstract val errorState: StatusMessage

    /**
     * Kept so that the current snackbar can be replaced, and dismissed when the view is destroyed.
     */
    var snackbar: Snackbar? = null

    fun showError(error: StatusMessage) {
        swipeRefreshLayout?.isRefreshing = false
        progressBar?.isVisible = false
        recyclerView?.isVisible = false
        emptyOrErrorStateView?.isVisible = true

        emptyOrErrorStateView?.render(error)
    }

    abstract fun onPullToRefresh()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar?.indeterminateDrawable = AnimatedVectorDrawableFactory.create(requireContext())
        swipeRefreshLayout?.setColorSchemeResources(R.color.design_default_color_primary)
        // The swipe gesture calls the subclass's onPullToRefresh.
        swipeRefreshLayout?.setOnRefreshListener(::onPullToRefresh)
    }

    override fun onDestroyView() {
        // The snackbar is dismissed before the view is torn down.
        snackbar?.dismiss()
        super.onDestroyView()
    }
}

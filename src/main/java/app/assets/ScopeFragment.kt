/*
 * Shows the scope choices in a bottom sheet whose root view is a RecyclerView backed by a lazily
 * created ScopeAdapter. The view model is shared with the parent fragment, and its scopeLiveData
 * holds the selected scope. Each emission rebuilds the adapter's rows through SwitchFunction1 kind
 * 0, which marks the matching scope. Taps go to the adapter's callback, not to this fragment.
 */
package app.assets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.FunctionObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsPagerVM

class ScopeFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Fixed row order. The adapter's list is built from this, so a scope left out here is
         * never shown.
         */
        val SCOPES = listOf(
            AssetsQueryScope.Browse,
            AssetsQueryScope.Recents,
            AssetsQueryScope.Favorites
        )
    }

    internal val viewModel: ViewModelLazy<AssetsPagerVM>
    /**
     * SwitchFunction0 kind 1 builds the adapter on first access. The same instance is then reused
     * when the view is recreated.
     */
    val adapter = lazy(SwitchFunction0(this, 1))

    init {
        // The view model is owned by the parent fragment.
        val viewModelOwner = lazy(LazyThreadSafetyMode.NONE) { SwitchFunction0(this, 0)() as ViewModelStoreOwner }
        // Store, factory and extras all come from the parent, with this fragment's default factory
        // and empty extras as fallbacks. They are resolved only on first read of value, which must
        // happen after attachment because requireParentFragment throws without a parent.
        viewModel = ViewModelLazy(
            AssetsPagerVM::class,
            { viewModelOwner.value.viewModelStore },
            {
                (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            {
                (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            })
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_asset_scope, parent, false)
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        (view as RecyclerView)
            .also {
                it.layoutManager = LinearLayoutManager(requireContext())
            }
            .also {
                // The cast only works because the lazy is created with the adapter kind of
                // SwitchFunction0.
                it.adapter = adapter.value as ScopeAdapter
            }

        // Tying the observer to viewLifecycleOwner stops updates when the view is destroyed. A
        // value that is already set fills the list as soon as observation starts.
        viewModel.value.scopeLiveData
            .observe(viewLifecycleOwner, FunctionObserver(SwitchFunction1(this, 0)))
    }
}

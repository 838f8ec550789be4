/*
 * Shows a bottom sheet with two tabbed pages, browse and create, over a view model owned by the
 * parent fragment. The activity's window height is taken at attach and sets the sheet's peek
 * height. Each savedViews emission rebuilds the pager adapter and its tab mediator, and
 * dismissPanel closes the panel by tag from outside.
 */
package savedview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.PagerTabsAltBindingBase
import app.runtime.FragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModel

class SavedViewPanelFragment : BottomSheetDialogFragment() {

    val binding: PagerTabsAltBindingBase by FragmentViewBinding()
    val firstTabTitle = lazy(SavedViewPanelLazyProvider(this, 1))
    val secondTabTitle = lazy(SavedViewPanelLazyProvider(this, 2))
    val viewModel: ViewModelLazy<SavedViewViewModel>
    var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Set in onAttach from the activity's decor view height and read in onViewCreated.
     */
    var panelHeight = 0

    init {
        // The view model is scoped to the parent fragment.
        val ownerProducer = SavedViewPanelLazyProvider(this, 0)
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        viewModel = ViewModelLazy(
            SavedViewViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            SavedViewPanelCreationExtras(owner)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        panelHeight = requireActivity().window.decorView.height
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.tcrm_panel_saved_view, container, false)
    }

    override fun onDestroyView() {
        // The mediator holds the tab and pager views, so it is detached and dropped before those
        // views go away.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.behavior?.let {
            // Two thirds of the window: a 1920-pixel decor view gives (1920 * 0.67).toInt() =
            // 1286, used for both the minimum height and the peek height.
            val height = (panelHeight * 0.67).toInt()
            binding.root.minimumHeight = height
            it.setPeekHeight(height)
        }
        // Swiping between pages is off, so only the tabs change pages.
        binding.pager.isUserInputEnabled = false
        binding.pager.overScrollMode = View.OVER_SCROLL_NEVER

        // Every emission detaches the old mediator, installs a fresh adapter so both pages are
        // recreated, and attaches a new mediator; the emitted values themselves are not read here.
        viewModel.value.savedViews.observe(viewLifecycleOwner) { _ ->
            tabLayoutMediator?.detach()
            binding.pager.adapter = SavedViewPagerAdapter(this)
            tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
                tab.text = if (position == 0) firstTabTitle.value as String else secondTabTitle.value as String
            }
            tabLayoutMediator?.attach()
        }
    }

    companion object {
        /**
         * Does nothing when no fragment has the tag; otherwise the match must be a DialogFragment.
         */
        fun dismissPanel(fragmentManager: FragmentManager) {
            fragmentManager.findFragmentByTag("SavedViewPanelFragment")?.let { panel ->
                (panel as DialogFragment).dismiss()
            }
        }
    }
}

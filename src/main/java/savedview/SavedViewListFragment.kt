/*
 * Lists saved views in a RecyclerView backed by a view model that belongs to this fragment's
 * grandparent. When SavedViewPagerAdapter hosts it inside SavedViewPanelFragment, that grandparent
 * is the panel's parent, so both fragments share one view model. Each emission of savedViews
 * replaces the adapter's items and redraws every row, while row actions go through itemCallback.
 */
package savedview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TextListBinding
import app.runtime.FragmentViewBinding
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModel

class SavedViewListFragment : Fragment() {

    val binding: TextListBinding by FragmentViewBinding()
    /**
     * Case 1 builds the adapter from viewLifecycleOwner, so this lazy may only be read once the
     * view exists, as onViewCreated does.
     */
    val adapter = lazy(SavedViewLazyProvider(this, 1))
    val itemCallback = SavedViewListItemHandler(this)
    val viewModel: ViewModelLazy<SavedViewViewModel>

    init {
        // The view model is scoped to the grandparent fragment.
        val ownerProducer = SavedViewLazyProvider(this, 0)
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        // The owner lookup runs only when the view model is first read, after the fragment is
        // attached; if the owner has no default factory, this fragment's own default factory is
        // used.
        viewModel = ViewModelLazy(
            SavedViewViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            SavedViewListCreationExtras(owner)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.tcrm_fragment_saved_view_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.list.adapter = adapter.value as SavedViewListAdapter
        binding.list.overScrollMode = View.OVER_SCROLL_NEVER

        viewModel.value.savedViews.observe(viewLifecycleOwner) { items ->
            val listAdapter = adapter.value as SavedViewListAdapter
            listAdapter.items = items
            listAdapter.notifyDataSetChanged()
        }
    }
}

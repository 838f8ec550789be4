/*
 * A bottom sheet for picking one collection from a paged, searchable list. Its view model belongs
 * to the hosting activity, while the adapter and empty-state message are created lazily through
 * CardProviderLambda. onAttach records the window height, and onViewCreated sizes the sheet to two
 * thirds of it. onViewCreated also attaches the list, starts two collectors in the view's
 * lifecycle scope, and wires the search watcher, the results observer and the icon click. Choosing
 * a card stores its id and dismisses the sheet. onDismiss then sends selectedCollectionId to the
 * view model and clears the query, so the id sent is empty unless a card was chosen.
 */
package collection.home.card

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.LazyFactory as ViewModelStoreLambda
import search.screens.DefaultStateFactory
import app.databinding.SearchListBinding
import app.dispatch2.FunctionObserver
import app.input.ClickHandler
import app.launcher.ui.SearchTextWatcher
import app.list.selector.StatusMessage
import app.runtime.FragmentViewBinding
import app.galrinex.VelveVexCallback as StoreOwnerLambda
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardSelectionVM
import coroutines.CoroutineLauncher
import kotlin.LazyThreadSafetyMode
import navigation2.OwnerExtrasProvider as ExtrasProducerLambda

@StabilityInferred(parameters = 0)
class CollectionCardSelectionFragment() : BottomSheetDialogFragment() {
    val binding: SearchListBinding by FragmentViewBinding()

    val viewModelLazy: ViewModelLazy<CollectionCardSelectionVM>

    init {
        // The view model is scoped to the hosting activity
        val ownerProducer = CardProviderLambda(this, 0)
        val factoryProducer = DefaultStateFactory(5) as () -> androidx.lifecycle.ViewModelProvider.Factory
        // The owner is resolved once, on first use, through CardProviderLambda kind 0. That uses
        // requireActivity, so it throws if the fragment is not attached. The store producer and
        // the extras producer share this one lazy.
        val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerLambda(ownerProducer, 4)) as Lazy<androidx.lifecycle.ViewModelStoreOwner>
        // Nothing is created until viewModel is first read.
        viewModelLazy = ViewModelLazy(CollectionCardSelectionVM::class,
            ViewModelStoreLambda(owner, 3),
            factoryProducer,
            ExtrasProducerLambda(owner))
    }

    /**
     * Decor view height in pixels. It stays 0 before onAttach, or if the view has not been
     * measured yet.
     */
    var screenHeight: Int = 0
    @Suppress("UNCHECKED_CAST")
    val adapter: Lazy<CollectionAdapter> =
        lazy(CardProviderLambda(this, 1)) as Lazy<CollectionAdapter>
    @Suppress("UNCHECKED_CAST")
    val emptyState: Lazy<StatusMessage> = lazy(CardProviderLambda(this, 2)) as Lazy<StatusMessage>
    /**
     * Starts empty and is set by CollectionCardLambda when a card is chosen.
     */
    var selectedCollectionId: String = ""

    val viewModel: CollectionCardSelectionVM
        get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenHeight = requireActivity().window.decorView.height
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tcrm_fragment_collection_card_selection, container, false)
    }

    /**
     * The selection is sent before the query is cleared, and both happen before super handles the
     * dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.selectCollection(selectedCollectionId)
        viewModel.setQuery("")
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.findViewById<ViewGroup>(R.id.collection_card_selection_fragment_view)?.apply {
            setBackgroundResource(R.color.collection_card_selection_color)
        }
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // For example, screenHeight 2400 gives 1608. A screenHeight of 0 gives 0.
            val height = (screenHeight * 0.67).toInt()
            binding.run {
                root.minimumHeight = height
            }
            // The sheet first opens to the same height as the content's minimum height.
            setPeekHeight(height)
        }
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter.value as CollectionAdapter
        // Both collectors run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, null, { StartedLifecycleCollector(this@CollectionCardSelectionFragment)() }, 3)
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, null, { DebouncedLifecycleCollector(this@CollectionCardSelectionFragment)() }, 3)
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this, 5))
        viewModel.searchResults.run {
            // Each result toggles the icon through CollectionCardLambda kind 0. Observing with
            // viewLifecycleOwner stops updates after the view is destroyed.
            observe(viewLifecycleOwner, FunctionObserver(CollectionCardLambda(this@CollectionCardSelectionFragment, 0)))
        }
        binding.icon.setOnClickListener(ClickHandler(this, 12))
    }

    companion object
}

/*
 * Bottom sheet that edits one saved view, chosen by the id stored in its arguments under ID. Its
 * SavedViewViewModel comes from ViewModelLazy, with store, factory and extras all drawn from one
 * lazily resolved owner. onViewCreated fills the label field and share checkbox from the matching
 * entry in the view model's current saved views. It then attaches SavedViewClickListener instances
 * that delete (title, action 0) or update (subtitle, action 1) that view.
 */
package savedview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import app.dispatch.ClickHandler
import app.dispatch.LazyFactory
import app.dispatch2.DispatchLambda
import app.runtime.FragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.easdk.R
import app.databinding.CheckRowBindingBase
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModel
import app.compose.lambdas.MultiCaseLambda
import kotlin.LazyThreadSafetyMode

/**
 * Bottom sheet for renaming, sharing or deleting the saved view whose id is passed as [ID].
 */
class ManageSavedViewFragment : BottomSheetDialogFragment() {

    private val bindingDelegate = FragmentViewBinding<CheckRowBindingBase>()
    val binding: CheckRowBindingBase by bindingDelegate
    internal val viewModel: SavedViewViewModel by run {
        // SwitchLambda kind 1 invokes the DispatchLambda and casts its result to
        // ViewModelStoreOwner; the lazy computes it only once.
        val lazyOwner = lazy(LazyThreadSafetyMode.NONE, SwitchLambda(DispatchLambda(this, 19), 1))
        val creationExtrasProducer = ManageSavedViewCreationExtrasLambda(lazyOwner)
        ViewModelLazy(
            viewModelClass = SavedViewViewModel::class,
            storeProducer = LazyFactory(lazyOwner as Lazy<androidx.lifecycle.ViewModelStoreOwner>, 11),
            factoryProducer = MultiCaseLambda(7, this, lazyOwner) as () -> androidx.lifecycle.ViewModelProvider.Factory,
            extrasProducer = creationExtrasProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.tcrm_fragment_manage_saved_view, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle or a missing key falls back to an empty id.
        val savedViewId = arguments?.getString(ID) ?: ""
        binding.mDetailView.text = getString(R.string.sparkline_more_metrics)
        binding.mIconView.setOnClickListener(ClickHandler(this, 19))
        binding.mDividerView.visibility = View.VISIBLE
        // If the saved views are not loaded or no entry has this id, the method returns early,
        // leaving the field, checkbox and title and subtitle listeners unset while the detail
        // text, icon listener and divider are already applied.
        val savedViews = viewModel.savedViews.value ?: return
        val currentView = savedViews.find { it.id == savedViewId } ?: return
        binding.mInputField.setText(currentView.label)
        binding.mCheckBox.isChecked = currentView.shareWithAllApps
        binding.mTitleView.setOnClickListener(SavedViewClickListener(this, savedViewId, 0))
        binding.mSubtitleView.setOnClickListener(SavedViewClickListener(this, savedViewId, 1))
    }

    companion object {
        /**
         * Argument key under which the saved view id is read in onViewCreated.
         */
        const val ID = "ID"
    }
}

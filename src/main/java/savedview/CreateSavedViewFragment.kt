/*
 * Shows the saved-view creation screen and attaches a lazily created SavedViewViewModel to it.
 * ViewModelLazy builds that view model from one lazily resolved owner, which supplies the store,
 * the factory and the creation extras, so all three come from the same owner. The layout is
 * inflated in onCreateView, and the label click handler is attached in onViewCreated once the view
 * exists.
 */
package savedview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import app.dispatch.ClickHandler
import app.dispatch.LazyFactory
import app.dispatch2.DispatchLambda
import app.runtime.FragmentViewBinding
import com.salesforce.easdk.R
import app.databinding.CheckBoxFieldBindingBase
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModel
import app.compose.lambdas.MultiCaseLambda
import kotlin.LazyThreadSafetyMode

/**
 * Fragment for creating a saved view.
 */
class CreateSavedViewFragment : Fragment() {

    private val bindingDelegate = FragmentViewBinding<CheckBoxFieldBindingBase>()
    val binding: CheckBoxFieldBindingBase by bindingDelegate
    val viewModel: SavedViewViewModel by run {
        // The owner is computed once, without locking; SwitchLambda kind 0 invokes the
        // DispatchLambda and casts its result to ViewModelStoreOwner.
        val lazyOwner = lazy(LazyThreadSafetyMode.NONE, SwitchLambda(DispatchLambda(this, 18), 0))
        val creationExtrasProducer = CreateSavedViewCreationExtrasLambda(lazyOwner)
        ViewModelLazy(
            viewModelClass = SavedViewViewModel::class,
            storeProducer = LazyFactory(lazyOwner as Lazy<androidx.lifecycle.ViewModelStoreOwner>, 10),
            factoryProducer = MultiCaseLambda(6, this, lazyOwner) as () -> androidx.lifecycle.ViewModelProvider.Factory,
            extrasProducer = creationExtrasProducer
        )
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.tcrm_fragment_create_saved_view, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.label.setOnClickListener(ClickHandler(this, 18))
    }
}

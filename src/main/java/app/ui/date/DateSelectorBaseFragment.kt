package app.ui.date

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import app.dispatch2.DispatchLambda
import com.salesforce.easdk.impl.ui.date.vm.DateSelectorVM

abstract class DateSelectorBaseFragment : Fragment() {

    /**
     * The ViewModel's owner comes from DispatchLambda with selector 25, so its scope follows that
     * owner rather than this fragment.
     */
    val viewModel: DateSelectorVM by viewModels(ownerProducer = { DispatchLambda(this, 25)() as ViewModelStoreOwner })

    /**
     * Final so every subclass registers its observers through setupObservers after the activity is
     * created.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupObservers()
    }

    abstract fun setupObservers()
}

/*
 * Serves as a no-argument callback for the home fragment, with kind choosing the work: kind 0
 * builds a view-model factory from the activity's application and the fragment's home card plugin.
 * Any other kind subscribes the fragment to the home view model's data stream.
 */
package app.dispatch2

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.salesforce.mobilehome.viewmodel.MobileHomeViewModel
import app.viewmodel.PluginViewModelFactory as ViewModelProviderFactory
import mobilehome.MobileHomeBasePlugin
import observers.CallbackObserver
import app.dispatch2.MobileHomeCallback as HomeFragmentCallback

// Kind 0 builds the view-model factory; otherwise starts observing home data once the binding exists.
class HomeViewModelInit(
    val owner: MobileHomeFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = owner
                val application: Application = fragment.requireActivity().application
                val plugin: MobileHomeBasePlugin = fragment.mobileHomeCard
                return ViewModelProviderFactory(application, plugin)
            }
            else -> {
                val fragment = owner
                // When binding is null nothing is observed, and Unit is still returned.
                if (fragment.binding != null) {
                    val dataLiveData = (
                        fragment.viewModelDelegate.value as MobileHomeViewModel
                    ).dataLiveData
                    // Tying the observer to the view lifecycle owner means LiveData removes it
                    // when the fragment's view is destroyed.
                    val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                    // The callback gets kind 0 and the observer 2; what those numbers select is
                    // decided inside those classes.
                    val callback = HomeFragmentCallback(fragment, 0)
                    dataLiveData.observe(viewLifecycleOwner, CallbackObserver(callback, 2))
                }
                return Unit
            }
        }
    }
}

package app.dispatch2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the hosting activity's view model store (kind 0) or its default
 * creation extras (any other kind), for view models scoped to the activity.
 */
class ViewModelStoreProvider(
    private val fragment: MobileHomeFragment,
    private val p: Int
) : Function0<Any> {
    /**
     * requireActivity throws if the fragment is detached, so this must only be called while
     * attached.
     */
    override fun invoke(): Any {
        when (p) {
            0 -> {
                val store: ViewModelStore = fragment.requireActivity().viewModelStore
                return store
            }
            else -> {
                val viewModelCreationExtras: CreationExtras =
                    fragment.requireActivity().defaultViewModelCreationExtras
                return viewModelCreationExtras
            }
        }
    }
}

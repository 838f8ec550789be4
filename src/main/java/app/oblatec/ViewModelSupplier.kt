package app.oblatec

import com.salesforce.velvevex.ui.VelveVexActivity

/**
 * Supplies the activity's view-model factory, store or creation extras, selected by method.
 */
class ViewModelSupplier(
    @JvmField val activity: VelveVexActivity,
    @JvmField val method: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Methods 0 and 1 select the factory and store; every other value returns the creation
        // extras.
        return when (method) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

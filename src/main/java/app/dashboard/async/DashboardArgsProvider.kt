/*
 * Builds an object from the dashboard fragment when invoked: a view-model factory from its
 * arguments for modes 0, 1 and 2, or an error-message helper from its context for any other mode.
 */
package app.dashboard.async

import com.salesforce.easdk.impl.ui.dashboard.DashboardFragment

/**
 * Lazy provider of objects built from the fragment's arguments or context.
 */
class DashboardArgsProvider(
    val fragment: DashboardFragment,
    val mode: Int
) : Function0<Any?> {
    
    override fun invoke(): Any? {
        // requireArguments and requireContext throw if the fragment has no arguments or is not
        // attached, so invoke must only run after those exist.
        return when (mode) {
            0 -> {
                val arguments = fragment.requireArguments()
                DashboardViewModelFactory(arguments)
            }
            1 -> {
                val arguments = fragment.requireArguments()
                DashboardViewModelFactory(arguments)
            }
            2 -> {
                val arguments = fragment.requireArguments()
                DashboardViewModelFactory(arguments)
            }
            else -> {
                val context = fragment.requireContext()
                forms.ErrorMessages(context)
            }
        }
    }
}

/*
 * Returns a value chosen by variant. Variant 0 gives the driver title string. Any other variant
 * gives the showNavigationButtons argument, which is false when the arguments or the key are
 * missing.
 */
package app.analytics

import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeFragment


class HomeFragmentSupplier(
    val fragment: AnalyticsHomeFragment,
    val variant: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                fragment.getString(R.string.analytics_home_driver_title)
            }

            else -> fragment.arguments?.getBoolean("showNavigationButtons") ?: false
        }
    }
}

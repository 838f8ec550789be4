/*
 * Holds several navigation callbacks that share one route string, chosen by kind. Kind 0 pops up
 * to the home page fragment. Kind 1 sets that pop. Kind 2 builds an id. Any other kind launches
 * single-top, popping back to the route.
 */
package app.collection.ui

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.salesforce.easdk.R

class NavOptionsLambda(
    private val route: String,
    private val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(other: Any?): Any? {
        when (kind) {
            0 -> {
                val navOptions = other as NavOptionsBuilder
                // A new instance with the same route and kind 1 configures the pop.
                val popUpTo = NavOptionsLambda(route, 1)
                navOptions.popUpTo(R.id.homePageFragment, popUpTo as PopUpToBuilder.() -> Unit)
                return Unit
            }
            1 -> {
                val popUpToBuilder = other as PopUpToBuilder
                // For example, the route "SF Mobile Home" also pops the home page destination,
                // while any other route keeps it.
                popUpToBuilder.inclusive = route == "SF Mobile Home"
                return Unit
            }
            2 -> {
                val elementId = other as String
                // For example, route "a" with element id "b" gives "a.b".
                return route + "." + elementId
            }
            else -> {
                val navOptions = other as NavOptionsBuilder
                navOptions.launchSingleTop = true
                // The pop-up-to block (a merged lambda no class here holds) sets nothing: the route
                // itself stays on the back stack.
                navOptions.popUpTo(route) {}
                return Unit
            }
        }
    }
}

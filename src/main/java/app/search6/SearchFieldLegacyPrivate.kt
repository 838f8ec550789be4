@file:JvmName("SearchFieldLegacyPrivateKt")

package app.search6

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.collection.ui.NavOptionsLambda

/**
 * Opens the search [route] ("zeroState" or "fullResults", as the search graph declares them, each
 * with its optional searchTerm argument) for [searchTerm]; the route is opened single-top and pops
 * back to an earlier copy of itself (NavOptionsLambda kind 6), as the other search submits do.
 */
@Suppress("UNCHECKED_CAST")
fun navigate(navController: NavController, route: String, searchTerm: String) {
    navController.navigate(
        route + "?searchTerm=" + Uri.encode(searchTerm),
        navOptions(NavOptionsLambda(route, 6) as NavOptionsBuilder.() -> Unit)
    )
}

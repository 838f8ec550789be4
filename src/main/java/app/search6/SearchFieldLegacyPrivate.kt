@file:JvmName("SearchFieldLegacyPrivateKt")

package app.search6

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.collection.ui.NavOptionsLambda
import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import com.salesforce.mobilecustomization.components.base.SalesforceSearchBar
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.uemservice.models.UVMView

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

/**
 * The search page's query bar ([view] is its lanmera/queryBar definition): the text typed is the
 * zero state's query, whose suggestions the zero state list shows while the bar is on screen.
 */
@Composable
fun QueryBar(modifier: Modifier, view: UVMView) {
    val viewModel = componentViewModel(LanmeRaZeroStateViewModel::class.java, "LanmeRaZeroStateViewModel")
    LaunchedEffect(viewModel) { ObserveSuggestionsLambda(viewModel, viewModel.query.value).invoke() }
    SalesforceSearchBar(modifier = modifier, onValueChanged = { viewModel.queryState.value = it })
}

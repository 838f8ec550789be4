/*
 * Shows a tappable card naming the search term and its scope, and calls onClick when the card is
 * tapped.
 */
package app.ui.components2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.salescloudmobile.R
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import theme.tokens.AppTheme
import androidx.compose.material3.Card as ResultsCard

/**
 * Clickable entry offering more results for [searchTerm] within [searchScope].
 */
@Composable
fun renderSearchBar(
    searchTerm: String,
    searchScope: String,
    onClick: () -> Unit
) {
    val res = stringResource(R.string.contacts_results_for)
    // String.format fills the resource's placeholders with searchTerm and then searchScope, in
    // that order.
    val routeText = String.format(res, searchTerm, searchScope)

    // ResultsCard is Material 3 Card under an import alias; the tap comes from the onClick
    // modifier, not a Card parameter.
    ResultsCard(
        modifier = Modifier
            .onClick(onClick = onClick)
            .locator("search_more"),
        shape = AppTheme.shapes.container
    ) {
        Text(routeText)
    }
}

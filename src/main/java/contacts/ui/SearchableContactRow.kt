package contacts.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.uemservice.models.UVMView

/**
 * One contact of the search results (SearchResults' list gives each item its contact through
 * SortKeyHolder.firstSpec, ListItemLambda kind 3): drawn as the contact row of [uvmView], its
 * actions included; a null [modifier] is the plain one.
 */
@Composable
fun SearchableContactRow(modifier: Modifier?, uvmView: UVMView) {
    Box(modifier = modifier ?: Modifier) {
        ContactRow(uvmView)
    }
}

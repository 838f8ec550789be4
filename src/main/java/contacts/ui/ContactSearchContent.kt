/*
 * Chooses between an empty state and a result list from the search view model's live data. The
 * term and the results are observed as Compose state, so each new emission recomposes this screen.
 * When a term exists, both values are passed down through composition locals that SearchResults
 * reads, and no parameters are used for them.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ContactSearchViewModel
import com.salesforce.uemservice.models.UVMView

// Results and search term, provided to the result list while a search term is entered.
val LocalContactResults = compositionLocalOf<List<ContactRecord>?> { null }

/**
 * The null default is what SearchResults sees outside a provider, and it is read as an empty
 * query.
 */
val LocalSearchQuery = compositionLocalOf<String?> { null }

@Composable
fun SearchContent(view: UVMView) {
    val viewModel = viewModel(ContactSearchViewModel::class.java)
    // Without an initial value, both states are null until their LiveData first emits.
    val searchTermState = viewModel.searchTermData.observeAsState()
    val resultsState = viewModel.resultsData.observeAsState()
    val modifier = Da_2.f(
        Modifier.padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium)),
        currentComposer,
        R.dimen.contact_lists_top
    ).background(colorResource(R.color.contact_lists_color), RectangleShape)

    // Null and "" both show the empty state, but a term of only spaces is not empty and goes to
    // the results branch.
    if (searchTermState.value.isNullOrEmpty()) {
        EmptyState(modifier)
    } else {
        // The results may still be null here if resultsData has not emitted, in which case
        // SearchResults draws nothing.
        CompositionLocalProvider(
            LocalContactResults provides resultsState.value,
            LocalSearchQuery provides searchTermState.value
        ) {
            SearchResults(modifier, view)
        }
    }
}

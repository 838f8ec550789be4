/*
 * Builds the import-contacts screen: it gets the activity-scoped ImportContactsViewModel, shows a
 * validation feedback message, then picks one of three bodies from the view model's preview state.
 * A first-page load shows a skeleton list whose length comes from the quick action view's "size"
 * parameter. A finished load with no items shows an empty state, and every other case shows a
 * load-more list. Only that last branch provides the view model through ImportContactsLocal, so
 * readers of the local outside it get the default function, which returns null.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.uemservice.models.UVMView
import app.encoders.UVMViewParams
import app.strings.StringResolver
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel

// Composition local that gives the import table access to its ImportContactsViewModel
val ImportContactsLocal = staticCompositionLocalOf<() -> ImportContactsViewModel?> { { null } }

/**
 * Import Contacts screen composable.
 *
 * Shows a loading list, an empty state or the contacts table, depending on the preview state.
 *
 * @param quickActionUVMView UVMView for the quick action.
 */
@Composable
fun ImportContactsScreen(quickActionUVMView: UVMView) {
    // ViewModel scoped to the hosting activity
    val viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner

    // Passing the activity as owner means composables that use the same owner share one
    // ImportContactsViewModel instance.
    val importViewModel = viewModel(ImportContactsViewModel::class.java, viewModelStoreOwner) as ImportContactsViewModel

    // Reading value here subscribes the screen to the state, so each new preview state recomposes
    // it.
    val previewState = importViewModel.previewState.value

    // Status shown for address book contacts that are missing names
    CompositionLocalProvider(
        LocalFeedbackState provides FeedbackState(
            null,
            StringResolver.getString(LocalContext.current, "\$ec_incomplete_contacts_message"),
            true,
            {}
        )
    ) {
        ValidationFeedback()
    }

    // This number sets how many skeleton placeholders appear during a first-page load.
    val uvmViewSize = UVMViewParams.getInt(25, quickActionUVMView, "size")

    val modifier = Da_2.f(
        Modifier.padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium)),
        currentComposer,
        R.dimen.contact_lists_top
    ).background(color = colorResource(R.color.contact_lists_color), shape = RectangleShape)

    // Branch order matters because the first match wins. For example, isLoading=true with page=0
    // shows the skeleton. isLoading=true with page=2 falls to the list, so items already loaded
    // stay visible. isLoading=false with zero items shows EmptyState.
    when {
        previewState.isLoading && previewState.page == 0 -> {
            SkeletonList(
                modifier = modifier,
                count = uvmViewSize,
                view = quickActionUVMView,
            )
        }

        !previewState.isLoading && previewState.items.isEmpty() -> {
            EmptyState(modifier = modifier)
        }

        else -> {
            CompositionLocalProvider(ImportContactsLocal provides { importViewModel }) {
                // loadNext is given an empty lambda, so this screen passes the list no action for
                // fetching further pages.
                LoadMoreList(
                    modifier = modifier,
                    state = previewState,
                    view = quickActionUVMView,
                    loadNext = EmptyUnitLambda.instance
                )
            }
        }
    }
}

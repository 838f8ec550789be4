/*
 * A lazy-list item that shows a centred progress spinner while its pagination state reports
 * loading. Otherwise it emits nothing.
 */
package contacts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.contacts.importing.PaginationState

/**
 * The state is held by reference, so isLoading is read again each time the item composes.
 */
internal class LoadingItemContent(val state: PaginationState) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // When loading is false, no Row is emitted, so the item takes no space in the list.
        if (state.isLoading) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.slds_spacing_x_small)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // It uses the same colour resource as the avatar initials' text.
                CircularProgressIndicator(color = colorResource(R.color.contacts_screens_color_3))
            }
        }
    }
}

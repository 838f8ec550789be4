package contacts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.contacts.importing.PaginationState

/**
 * Wraps a pagination state so it can be invoked as a lazy list item. When the state reports
 * loading, it draws a centred progress spinner in a full-width padded row. Otherwise it emits
 * nothing. The isLoading flag is checked each time the item composes, so the spinner shows only
 * while a load is in progress.
 */
class LoadingItem(private val pagination: PaginationState) {
    @Composable
    operator fun LazyItemScope.invoke() {
        if (pagination.isLoading) {
            Row(
                    modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.sdsgen__sizeSpacing24)),
                    horizontalArrangement = Arrangement.Center,
                    content = { CircularProgressIndicator(color = colorResource(R.color.sds__primaryBlue)) }
            )
        }
    }
}

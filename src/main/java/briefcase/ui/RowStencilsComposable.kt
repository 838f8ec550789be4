/*
 * Shows a full-width, top-aligned column of placeholder record row stencils, as many as
 * rowStencilCount asks for.
 */
package briefcase.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.base.SalesforceRecordRowStencil

@Composable
internal fun RowStencilsComposable(modifier: Modifier, rowStencilCount: Int) = Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // A count of zero or less gives an empty range, so no stencils are drawn.
    for (i in 0 until rowStencilCount) {
        SalesforceRecordRowStencil()
    }
}

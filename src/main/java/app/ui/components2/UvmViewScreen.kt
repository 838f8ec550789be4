/*
 * Shows a fixed unsupported-selection heading above whatever renderStackedTabs draws for the given
 * view, stacked in a Column.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.uemservice.models.UVMView
import theme.tokens.AppTheme

@Composable
fun UvmViewScreen(view: UVMView) {
    Column {
        // The message comes from a string resource and reads nothing from view.
        Text(
            text = stringResource(R.string.sfmobileui_error_unsupported_selection),
            modifier = Modifier.padding(AppTheme.dimensions.spacing.medium),
            color = AppTheme.colors.textDefault,
            style = AppTheme.typography.heading
        )
        renderStackedTabs(view)
    }
}

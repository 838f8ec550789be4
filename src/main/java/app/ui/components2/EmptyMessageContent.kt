/*
 * Shows the localized empty search result message as weak, body-styled text, centered in a padded
 * row that spans the full available width.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui2.Text
import theme.tokens.AppTheme
import com.salesforce.android.salescloudmobile.R
import androidx.compose.ui.res.stringResource

/** Renders a centered row holding a single message text. */
@Composable
private fun EmptyMessageContent() {
    // Full width combined with Arrangement.Center keeps the text horizontally centered whatever
    // the parent's width; the padding is large sideways and small vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.padding.large, vertical = AppTheme.spacing.padding.small),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // stringResource resolves the message for the current locale during composition.
        Text(
            text = stringResource(R.string.empty_search_result_message),
            color = AppTheme.colorScheme.textWeak,
            style = AppTheme.typography.body
        )
    }
}

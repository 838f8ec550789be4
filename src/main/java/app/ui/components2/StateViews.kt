/*
 * Renders the empty, error and loading states of a data view. Each state is a full-width,
 * horizontally centred Column holding one themed Placeholder. The large flag picks
 * PlaceholderSize.LARGE or SMALL. In the empty and error states, large also suppresses the extra
 * description message, which appears only in the small variant.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.Placeholder
import app.ui.components.PlaceholderSize
import app.ui.components.PlaceholderStyle
import app.contacts.LazyStringRes
import theme.tokens.AppTheme

object StateViews {
    /**
     * Empty state with fixed header and label strings. Any message is shown only when large is
     * false, and action is passed straight through as the placeholder's linkLabel.
     */
    @Composable

    fun showEmpty(
        large: Boolean = true,
        message: String? = null,
        action: (() -> Unit)? = null
    ) {

        // This column has horizontal padding only, and its items are spaced by itemGap rather than
        // the contentGap used by the error and loading columns.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.sizes.spacing.contentGap)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.spacing.itemGap),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Placeholder(
                style = PlaceholderStyle.EMPTY,
                size = if (large) PlaceholderSize.LARGE else PlaceholderSize.SMALL,
                title = stringResource(R.string.message_data_empty_header),
                body = stringResource(R.string.message_data_empty_label),
                description = if (large) null else message,
                linkLabel = action,
            )
        }
    }

    /**
     * Error state whose body text is resolved from error.resId and whose link comes from
     * error.label. The default message can call stringResource because the function is composable.
     * That message is displayed only when large is false.
     */
    @Composable

    fun showError(
        error: LazyStringRes,
        large: Boolean = true,
        message: String = stringResource(R.string.message_data_error_description)
    ) {

        Column(
            modifier = Modifier
                .padding(
                    start = AppTheme.sizes.spacing.contentGap,
                    top = AppTheme.sizes.spacing.contentGap,
                    end = AppTheme.sizes.spacing.contentGap,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.spacing.contentGap),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Placeholder(
                style = PlaceholderStyle.ERROR,
                size = if (large) PlaceholderSize.LARGE else PlaceholderSize.SMALL,
                title = stringResource(R.string.message_data_error_header),
                body = stringResource(error.resId),
                description = if (large) null else message,
                linkLabel = error.label,
            )
        }
    }

    /**
     * Loading state with fixed header and label strings and no description or link. Unlike the
     * other two states, it also adds bottomGap padding below the column.
     */
    @Composable

    fun showLoading(
        large: Boolean = true
    ) {

        Column(
            modifier = Modifier
                .padding(
                    start = AppTheme.sizes.spacing.contentGap,
                    top = AppTheme.sizes.spacing.contentGap,
                    end = AppTheme.sizes.spacing.contentGap,
                    bottom = AppTheme.sizes.spacing.bottomGap,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.spacing.contentGap),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Placeholder(
                style = PlaceholderStyle.LOADING,
                size = if (large) PlaceholderSize.LARGE else PlaceholderSize.SMALL,
                title = stringResource(R.string.message_data_loading_header),
                body = stringResource(R.string.message_data_loading_label),
            )
        }
    }
}

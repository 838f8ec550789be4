/*
 * Supplies the decoration for a search text field: a leading search icon, then the inner text
 * field with a placeholder under it while the query is empty, then a trailing 48 dp slot that
 * holds a clear button once text exists. The class itself is the decoration lambda, so an instance
 * can be passed wherever a composable that takes the inner field is expected.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.compose.ui2.Text
import app.ui.components.Icon
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme

/**
 * Reads query to choose what to show and writes it only when the user clears the field; the caller
 * owns the state.
 */
internal class SearchBarContent(
    private val query: MutableState<String>,
    private val onValueChange: (String) -> Unit,
    private val placeholder: String,
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon = UtilityIcon.UtilitySearch,
                size = AppTheme.dimensions.iconSize.medium,
                tint = AppTheme.colors.neutral,
                contentDescription = null,
            )
            // weighted box holds the placeholder and the text field
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The placeholder shares the Box with the inner field and disappears as soon as
                // one character is typed.
                if (query.value.isEmpty()) {
                    Text(placeholder, color = AppTheme.colors.neutral, style = AppTheme.typography.body)
                }
                innerTextField()
            }
            // The fixed 48 dp slot keeps the text area the same width whether or not the clear
            // icon is present.
            Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.Center,
            ) {
                if (query.value.isNotEmpty()) {
                    // Remembered, so the same clear action is reused across recompositions until
                    // query or onValueChange changes.
                    val clearSearch = remember(query, onValueChange) {
                        {
                            // The callback receives the empty string while query still holds the
                            // old text; the state is reset right after.
                            onValueChange("")
                            query.value = ""
                        }
                    }
                    Icon(
                        Modifier.onClick(onClick = clearSearch)
                            .locator("clear_search"),
                        UtilityIcon.UtilityClear,
                        AppTheme.dimensions.iconSize.medium,
                        AppTheme.colors.neutral,
                        stringResource(R.string.clear_search),
                    )
                }
            }
        }
    }
}

/*
 * Draws the confirm button of the clear-cached-data prompt: invoking it renders a text button with
 * the locator "clear_cached_data_yes", the confirm-clear label and the confirm text colour token.
 * A tap calls the onClearCache callback passed to the constructor.
 */
package app.settings

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.salesforce.mobilecustomization.components.compose.locator
import theme.ColorTokens

class ClearCacheYesLambda(private val onClearCache: DismissCallback) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = { onClearCache() },
            modifier = Modifier.locator("clear_cached_data_yes"),
            content = {
                Text(
                    text = stringResource(R.string.settings_clear_cached_data_confirm_clear_btn),
                    style = TextStyle(
                        color = ColorTokens.confirmButtonText,
                    )
                )
            }
        )
    }
}

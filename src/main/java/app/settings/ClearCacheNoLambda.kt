/*
 * Draws the cancel button of the clear-cached-data prompt as a callable composable: invoking it
 * renders a text button with the locator "clear_cached_data_no", the cancel label and the button
 * text colour. A tap runs the onCancel callback given at construction and does nothing else.
 */
package app.settings

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.resources3.ColorResources
import com.salesforce.mobilecustomization.components.compose.locator

class ClearCacheNoLambda(private val onCancel: () -> Unit) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = { onCancel() },
            modifier = Modifier.locator("clear_cached_data_no"),
            content = {
                Text(
                    text = stringResource(R.string.settings_clear_cached_data_cancel_btn),
                    style = TextStyle(
                        color = colorResource(
                            id = ColorResources.mcf_color_button_text
                        ),
                    )
                )
            }
        )
    }
}

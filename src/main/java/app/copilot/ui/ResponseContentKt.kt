/*
 * Wraps caller content in a full-width Column that carries a test locator tag, padding from
 * info_padding and the info_background color.
 */
package app.copilot.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobilecustomization.components.compose.locator

@Composable
public fun ResponseContent(
    modifier: Modifier = Modifier,
    tag: String = "copilot_chat_response_content",
    content: @Composable () -> Unit,
) {
    // Padding comes before background in the chain, so the background fills only the area inside
    // the padding and the padded margin stays unpainted.
    Column(
        modifier = modifier
            .locator(tag)
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.info_padding))
            .background(
                color = colorResource(R.color.info_background),
                shape = RectangleShape
            )
    ) {
        content()
    }
}

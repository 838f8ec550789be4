/*
 * Renders a full-width themed card for a UVM view. The card shows the view's "title" string
 * parameter as a header, then hands the same view to UVMMapper below it. Padding, minimum height,
 * typography and colours all come from AppTheme tokens.
 */
package app.placeholder

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.encoders.UVMViewParams
import app.ui.components.Card
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView
import theme.tokens.AppTheme

@Composable
fun renderPlaceholderCard(view: UVMView) {
    // A missing title parameter yields an empty string. The Text below still renders and keeps its
    // minimum height, so the card's header space stays reserved.
    val title = UVMViewParams.getStringParam(view, "title", "")

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.inset.medium)
    ) {
        Text(
            text = title,
            // The title keeps a minimum height and is placed inside it by the theme alignment
            modifier = Modifier
                .defaultMinSize(minHeight = AppTheme.spacing.height.title)
                .padding(horizontal = AppTheme.spacing.inset.medium)
                .wrapContentHeight(Alignment.CenterVertically),
            style = AppTheme.typography.cardTitle,
            color = AppTheme.colors.titleText,
        )
        // The whole view, not just its children, is passed to UVMMapper after the title inside the
        // card content.
        UVMMapper(view = view)
    }
}

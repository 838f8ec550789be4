/*
 * Lays out the chat empty state as a single top-aligned, vertically scrollable column: a centred
 * illustration, then a headline, a small gap and a body message. The caller's paddingValues wrap
 * the scroll container, so those insets stay fixed while everything inside them scrolls. Sizes,
 * spacing and strings come from resources and the shared ChatTypography and Spacing values, not
 * literals.
 */
package copilot.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.copilot.ui.ChatTypography
import app.copilot.ui.Spacing

@Composable
fun CopilotEmptyStateScreen(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues
) {
    // Modifier order matters here: the caller's padding is applied first, then verticalScroll,
    // then the medium inner padding. As a result the inner padding scrolls with the content while
    // the outer insets do not.
    Column(
        modifier = modifier
            .padding(
                paddingValues = paddingValues
            )
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.slds_spacing_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the image overrides the column's Start alignment by centring itself. Its width is
        // fixed by a dimension resource, and ContentScale.Fit keeps its aspect ratio within that
        // width. A null contentDescription leaves it without a spoken label.
        Image(
            painter = painterResource(R.drawable.copilot_empty_state_painter),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(R.dimen.copilot_empty_state_size))
                .padding(
                    top = dimensionResource(R.dimen.slds_spacing_x_large),
                    bottom = dimensionResource(R.dimen.slds_spacing_x_large)
                )
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit,
            alignment = Alignment.Center,
        )

        // The headline keeps the rest of ChatTypography.headline but replaces its font size.
        // dimensionResource returns a Dp, and .value.sp reuses the same number as sp, so 20.dp
        // would become 20.sp and follow the user's font scale.
        Text(
            text = stringResource(R.string.copilot_empty_state_text_2),
            style = ChatTypography.headline.copy(
                fontSize = dimensionResource(R.dimen.slds_font_size_text_large).value.sp
            )
        )

        Spacer(modifier = Modifier.height(Spacing.titleGap))

        Text(
            text = stringResource(R.string.copilot_empty_state_text),
            style = ChatTypography.body
        )

    }
}

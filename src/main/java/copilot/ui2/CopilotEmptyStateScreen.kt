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
    // The caller's insets are applied before verticalScroll, so they stay fixed. The resource
    // padding comes after it and scrolls with the content.
    Column(
        modifier = modifier
            .padding(
                paddingValues = paddingValues
            )
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(2131166497)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The column aligns children to Start, but this image overrides that and centres itself.
        // Its vertical padding comes out of its fixed width box.
        Image(
            painter = painterResource(2131231100),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(2131165400))
                .padding(
                    top = dimensionResource(2131166501),
                    bottom = dimensionResource(2131166501)
                )
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit,
            alignment = Alignment.Center,
        )

        // The dimension's numeric value is reused as sp, so the title follows the user's font
        // scale rather than staying fixed in dp.
        Text(
            text = stringResource(2132017952),
            style = ChatTypography.headline.copy(
                fontSize = dimensionResource(2131166473).value.sp
            )
        )

        // Gap between the title and the body text.
        Spacer(modifier = Modifier.height(Spacing.titleGap))

        Text(
            text = stringResource(2132017951),
            style = ChatTypography.body
        )

    }
}

/*
 * Shows a full-screen loading state: a centred column with the logo, a loading title and a
 * circular progress indicator beneath. It is declared as an extension on AnimatedVisibilityScope,
 * so callers need such a scope as the receiver, as inside an AnimatedVisibility content block.
 * Outer insets, a test locator tag and inner medium padding are layered on the column in that
 * order.
 */
package copilot.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.salesforce.mobilecustomization.components.base.NativeTextStyles
import com.salesforce.mobilecustomization.components.compose.locator

@Composable
fun AnimatedVisibilityScope.LoadingScreenContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues
) {
    // fillMaxSize together with Center arrangement and CenterHorizontally alignment places the
    // three children in the middle of the whole area. The locator sits between the caller's insets
    // and the inner padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues = paddingValues)
            .locator("copilotLoadingScreenContent")
            .padding(dimensionResource(R.dimen.slds_spacing_medium)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CopilotScreens.showCopilotLogo(currentComposer, 0)

        Text(
            text = stringResource(R.string.loading_text),
            style = NativeTextStyles.NATIVE_07_SECTION_TITLE_MEDIUM
        )

        // Width is set before the top padding, so the x-large top gap is taken inside that width
        // constraint rather than added to it. The same x-large value also sets that width.
        CircularProgressIndicator(
            modifier = Modifier
                .width(dimensionResource(R.dimen.slds_spacing_x_large))
                .padding(
                    top = dimensionResource(R.dimen.slds_spacing_x_large)
                ),
            color = colorResource(R.color.loading_color)
        )
    }
}

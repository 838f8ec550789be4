/*
 * Provides the onboarding screen's confirm button and the sheet that frames the onboarding
 * content. ConfirmButton places an optional divider and a fixed top gap above a full-width button
 * that calls onClick. OnboardingSheet tags and fills the caller's modifier for OnboardingScaffold,
 * which receives the header, body and a background color taken from a resource.
 */
package copilot.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.material.Divider as ColoredSpacer
import app.compose.ui2.OnboardingScaffold
import app.copilot.ui.ChatColors
import app.copilot.ui.ChatTypography
import app.copilot.ui.Spacing
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobilecustomization.components.compose.locator
import graphics.ColorTokens

@Composable
fun ConfirmButton(onClick: () -> Unit) {
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = ChatTypography.confirmButton.containerColor(),
            contentColor = ColorTokens.buttonContent,
        )

    // Screens under 800dp tall get a divider, so 760dp shows it and exactly 800dp does not.
    val isShortScreen =
        LocalConfiguration.current.screenHeightDp < 800
    if (isShortScreen) ColoredSpacer(color = ChatColors.divider)

    Spacer(modifier = Modifier.height(Spacing.confirmButtonTop))

    // Tests find the button by the "ixnolio_onboarding_confirm" locator, so that tag must stay
    // as written.
    Button(
        onClick = onClick,
        modifier =
            Modifier
                .locator("ixnolio_onboarding_confirm")
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = androidx.compose.ui.unit.Dp(dimensionResource(R.dimen.slds_spacing_medium).value)),
        colors = colors,
        content = { Text(IxnolioConstants.Strings.CONFIRM_BUTTON_TEXT) },
    )
}

@Composable
fun OnboardingSheet(
    modifier: Modifier = Modifier,
    headerContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit,
) {
    val backgroundColor = colorResource(R.color.copilot_modal_container_color)

    // The caller's modifier is used twice: extended with the locator and fillMaxSize for the
    // scaffold, and unchanged for the Box below.
    OnboardingScaffold(
        modifier =
            modifier
                .locator("ixnolio_onboarding")
                .fillMaxSize(),
        header = headerContent,
        body = bodyContent,
        containerColor = backgroundColor,
    ) {
        // This Box gets the plain caller modifier, without the locator or fill added above.
        Box(modifier = modifier)
    }
}

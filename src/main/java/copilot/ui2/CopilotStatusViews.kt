/*
 * Draws two status views: a centered refresh button for error states and a Scaffold framing a
 * loading error. Both take sizes and colors from resources, tag their root with a locator string,
 * and leave all actions to caller-supplied lambdas.
 */
package copilot.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.salesforce.mobilecustomization.components.compose.locator
import theme.CopilotTheme
import com.salesforce.android.agentforcesdkimpl.R

/**
 * onRefresh defaults to an empty lambda, so the button still renders and can be clicked when no
 * handler is given.
 */
@Composable
fun showErrorRefresh(onRefresh: () -> Unit = {}) {
    // Transparent button; the outline is drawn by the border modifier below
    val colors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = CopilotTheme.colors.accent
    )
    // Only the bottom edge gets spacing, taken from the z dimension.
    val modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = dimensionResource(R.dimen.z))
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifiers apply outside in: the border wraps the button at its minimum intrinsic width,
        // so it hugs the label instead of filling the column, and the side padding sits inside the
        // border.
        val buttonModifier = Modifier.locator("copilotErrorRefresh")
            .border(dimensionResource(R.dimen.x2), colorResource(R.color.button_refresh), RoundedCornerShape(dimensionResource(R.dimen.corner_radius_large)))
            .width(IntrinsicSize.Min)
            .padding(start = dimensionResource(R.dimen.z), end = dimensionResource(R.dimen.z))
        Button(
            onClick = onRefresh,
            modifier = buttonModifier,
            colors = colors
        ) {
            RefreshLabel()
        }
    }
}

@Composable
fun showLoadingError(modifier: Modifier, title: @Composable () -> Unit, message: @Composable () -> Unit) {
    // The modifier parameter is not applied to the Scaffold; it goes to FeedbackCoroutine in the
    // body, while title and message fill the top and bottom bars.
    Scaffold(
        modifier = Modifier.locator("copilotLoadingError").fillMaxWidth(),
        topBar = title,
        bottomBar = message,
        backgroundColor = colorResource(R.color.dismissable_error_text),
    ) {
        FeedbackCoroutine(modifier)
    }
}

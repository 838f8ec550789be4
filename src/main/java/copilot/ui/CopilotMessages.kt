/*
 * Renders the end user's chat message: a row with the user's photo on the left and, beside it, a
 * column holding the user's name, an optional tappable image and optional text. EndUserMessage
 * reads the "text" and "icon" strings from the view model node and passes them to
 * UserMessageContent. UserMessageContent and UserIcon read the user's details from
 * LocalPlatformAPI. Inside the column the order is fixed: name, then image, then text.
 */
package copilot.ui

import W.F4_2
import androidx.compose.ui.semantics.semantics

import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import coil.request.ImageRequest

import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import app.copilot.ui.Spacing
import com.salesforce.android.agentforcesdkimpl.R
import com.salesforce.mobilecustomization.components.base.SalesforceAsyncImage
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import com.salesforce.uemservice.models.UVMView

import app.encoders.BackgroundKt as ShapeModifiers
import app.encoders.getStringOrDefault

import app.compose3.LocalPlatformAPI

/**
 * Shows the signed-in user's photo. The same avatar drawable is given as both placeholder and
 * fallback.
 */
@Composable
fun UserIcon() {
    // This is null when no LocalPlatformAPI is provided or it has no userContext, and it is then
    // passed on as data unchanged.
    val photoUrl = LocalPlatformAPI.current?.userContext?.photoUrl
    SalesforceAsyncImage(
        data = photoUrl,
        fallbackDrawableResId = R.drawable.adm_avatar,
        placeHolderDrawableResId = R.drawable.adm_avatar,
        imageContentDescription = null,
        // Only the top padding is given (mask 13), sized and clipped to a rounded shape
        modifier = ShapeModifiers.clip(
            s0_2.m(
                P_2.o(Modifier, 0f, with(LocalDensity.current) { 4.sp.toDp() }.value, 0f, 0f, 13),
                dimensionResource(R.dimen.user_icon_size).value
            ),
            androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(dimensionResource(R.dimen.spacing_xs).value))
        ).locator("copilot_user_icon")
    )
}

@Composable
fun EndUserMessage(view: UVMView) {
    // A missing key yields "", and the isNotBlank checks in UserMessageContent treat that the same
    // as no text or no image.
    val text: String = view.getStringOrDefault("text", "")
    val icon: String = view.getStringOrDefault("icon", "")

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier =
            s0_2.d(
                // Bottom padding left at its default (mask 8)
                P_2.o(
                    Modifier.testTag("copilot_end_user_message"),
                    dimensionResource(R.dimen.card_start_padding).value,
                    dimensionResource(R.dimen.padding_1xs).value,
                    dimensionResource(R.dimen.card_start_padding).value,
                    0f,
                    8
                ),
                1f
            ).semantics(
            true
        ) {}
    ) {
        // With Arrangement.Start the icon always comes first, and the content column follows it.
        UserIcon()
        UserMessageContent(text, icon)
    }
}

@Composable
fun UserMessageContent(text: String, icon: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        // Only the start padding is given (mask 14)
        modifier = P_2.o(Modifier, dimensionResource(R.dimen.card_start_padding).value, 0f, 0f, 0f, 14)
    ) {
        // The name resolves to "" when there is no userContext or every candidate is null or
        // "null". For example, displayName "null" with lastName "B" shows "B".
        val nameModifier = Modifier.locator("copilot_user_name")
        // The first of e, d and c that is set and not the literal "null"
        val userName = LocalPlatformAPI.current?.userContext?.let { userContext ->
            userContext.displayName?.takeIf { it != "null" }
                ?: userContext.lastName?.takeIf { it != "null" }
                ?: userContext.firstName?.takeIf { it != "null" }
        } ?: ""

        // The name is always passed, even when it is empty, so the name slot is present in every
        // message.
        F4_2.b(
            userName, nameModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            CopilotTextStyles.userName, currentComposer, 0, 1572864, 65532
        )
        if (icon.isNotBlank()) {
            P_2.c(currentComposer, s0_2.e(Modifier, Spacing.labelSpacing))
            // Any non-blank string is parsed here, and the resulting URI feeds both the image
            // request and the preview.
            val imageUri = Uri.parse(icon)
            // The view model is read during composition because composition locals cannot be read
            // inside the onClick lambda. The lambda captures it instead.
            val viewModel = LocalCopilotModalViewModel.current
            // The image uses the same rounded-corner radius, spacing_xs, as the user icon. A tap
            // opens showImagePreview with the captured view model and URI.
            val imageModifier = ShapeModifiers.clip(s0_2.m(Modifier, 130f), androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(dimensionResource(R.dimen.spacing_xs).value)))
                .locator("copilot_image_user_message")
                .onClick { showImagePreview(viewModel, imageUri) }
            val imageRequest = ImageRequest.Builder(LocalContext.current).data(imageUri).build()
            // ContentScale.Fit keeps the whole image visible inside the modifier's bounds without
            // cropping.
            AsyncImage(
                model = imageRequest,
                contentDescription = stringResource(R.string.copilot_contentDescription_image_selected),
                modifier = imageModifier,
                contentScale = ContentScale.Fit
            )
            // This gap is added only when text follows, so a lone image has nothing after it.
            if (text.isNotBlank()) {
                P_2.c(currentComposer, s0_2.e(Modifier, Spacing.verticalPadding))
            }
        }
        // Whitespace-only text is skipped. Any other text is trimmed before it is shown.
        if (text.isNotBlank()) {
            F4_2.b(
                text.trim(), Modifier.locator("copilot_user_message"), 0L, 0L, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, CopilotTextStyles.userMessage, currentComposer, 0, 1572864, 65532
            )
        }
    }
}

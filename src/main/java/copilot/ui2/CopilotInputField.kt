/*
 * Builds the decoration around a Compose text field: an optional image preview sits above a white,
 * padded, full-width row that holds the hint and the field at its start and may hold a microphone
 * icon at its end. The class matches the signature of a text field decorationBox and takes the
 * inner field as its argument. Every visual choice comes from constructor values fixed when the
 * instance is created. Whether the hint shows is left entirely to the caller through
 * showMessageHint.
 */
package copilot.ui2

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import copilot.ui.TextStyles

/**
 * Constructor values are captured once, so a changed image, hint or voice setting takes effect
 * only through a new instance.
 */
class CopilotInputField(
    private val imageUri: Uri?,
    private val onImageClick: () -> Unit,
    private val showVoiceInput: Boolean,
    private val onVoiceClick: () -> Unit,
    private val viewModel: CopilotViewModel,
    viewState: CopilotViewModel.ViewState,
    private val showMessageHint: Boolean
) :
    @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Column(modifier = Modifier) {
            // Only a non-null imageUri adds the preview, which goes above the input row and sends
            // its clicks to onImageClick.
            imageUri?.let { imageUri: Uri ->
                previewInputImage(
                    imageUri,
                    onClick = onImageClick
                )
            }

            // ComposedFieldPadding runs as a composed factory, so its resource lookups happen
            // while the row is composed; because it comes after background, the padding lies
            // inside the white area.
            Row(
                modifier = ComposeTestTags.locator(Modifier, "copilotDecoration")
                    .background(Color.White)
                    .fillMaxWidth()
                    .composed(factory = ComposedFieldPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Hint and field share one start-aligned Box, so the hint is laid over the field's
                // area instead of beside it, and being drawn first it sits beneath the field.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint does not look at the field's text, so the caller must turn
                    // showMessageHint off once text is entered or both will show at once.
                    if (showMessageHint) {
                        // The description is read here because stringResource is composable and
                        // cannot be called inside the non-composable semantics block below.
                        val hintDescription = stringResource(id = R.string.copilot_input_field_hint_description)
                        // The font size reuses a dimension's number as sp, so a 16dp dimension
                        // becomes 16sp and still scales with the user's font setting; merged
                        // semantics give this node hintDescription as its spoken description.
                        Text(
                            text = stringResource(id = R.string.studio_default_chat_message_entry_hint_with_orgs),
                            modifier = ComposeTestTags.locator(
                                Modifier,
                                "copilotMessageHint"
                            ).semantics(mergeDescendants = true) {
                                contentDescription = hintDescription
                            },
                            color = colorResource(id = R.color.sf__chat_body_color),
                            fontSize = dimensionResource(id = R.dimen.slds_font_size_text_medium).value.sp,
                            style = TextStyles.defaultStyle,
                        )
                    }
                    innerTextField()
                }

                // SpaceBetween pushes the mic to the end of the row; remember keeps one
                // interaction source across recompositions, and the unbounded ripple spreads past
                // the icon's bounds.
                if (showVoiceInput) {
                    Icon(
                        painterResource(id = R.drawable.ic_mic),
                        contentDescription = stringResource(id = R.string.microphone),
                        modifier =
                            ComposeTestTags.locator(Modifier, "copilotVoice")
                                .size(dimensionResource(id = R.dimen.slds_square_icon_utility_medium))
                                .clickable(
                                    indication = ripple(bounded = false),
                                    interactionSource = remember { MutableInteractionSource() },
                                    onClick = onVoiceClick
                                ),
                        tint = colorResource(id = R.color.sf__message_entry_duotone_accent_color)
                    )
                }
            }
        }
    }
}

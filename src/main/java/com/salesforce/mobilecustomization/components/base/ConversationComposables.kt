/*
 * Draws an AI conversation response as a rounded card with an optional header and body text. When
 * body text is present, the card adds a divider and a row holding thumbs-up and thumbs-down
 * feedback icons and a "Use" button. Every control reads its handlers from LocalButtonHandler and
 * reports a press through buttonPressed, passing the conversation's feedback id so the handler can
 * link the action to this response. Icon tint comes from
 * conversationText.feedBackStatus.selection, not from local state, so a press only notifies
 * handlers; the icons change colour only after the caller supplies updated ConversationText.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.DialogButton
import app.resources2.DimenIds
import app.resources2.DrawableIds
import app.resources2.SldsColors
import app.resources2.StringIds

/**
 * Builds the outline-brand "Use" button for a response and draws it with SalesforceButton, which
 * receives the model's handlers for dispatch.
 */
@Composable
private fun ConversationAIUseButton(
    text: String?,
    id: String
) {
    val buttonManager = LocalButtonHandler.current
    // The properties give handlers the feedback id and the response text, with a null text sent as
    // "". The AISessionContainerClose key is always sent as true; what it triggers is up to the
    // handlers.
    val button = ButtonModel(
        id = "Use",
        label = stringResource(StringIds.einstein_session_add_button),
        handlers = buttonManager,
        style = ButtonStyle2.OUTLINE_BRAND_BUTTON,
        properties = mapOf(
            "aiConversationFeedbackId" to id,
            "einsteinGPTResponse" to text.orEmpty(),
            "AISessionContainerClose" to true
        )
    )
    SalesforceButton(
        modifier = Modifier.locator("conversation_button"),
        data = button
    )
}

/**
 * Draws the two feedback icons side by side as tappable boxes that dispatch directly to the
 * current button handlers.
 */
@Composable
private fun FeedbackSection(
    conversationText: ConversationText,
    showTooltips: Boolean
) {
    val buttonHandler = LocalButtonHandler.current
    // Both buttons share one properties map, so a handler can tell them apart only by the button
    // id, "POSITIVE" or "NEGATIVE".
    val sharedProperties = mapOf("aiConversationFeedbackId" to conversationText.feedBackId)
    val positiveFeedbackButton = ButtonModel(
        id = "POSITIVE",
        label = "positive",
        handlers = buttonHandler,
        properties = sharedProperties
    )
    val negativeFeedbackButton = ButtonModel(
        id = "NEGATIVE",
        label = "negative",
        handlers = buttonHandler,
        properties = sharedProperties
    )
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // love it
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    // The Image below has a null contentDescription, so the box supplies the label
                    // "positive" and merges its children into one accessibility node.
                    contentDescription = positiveFeedbackButton.label
                }
                .locator("feedback_positive")
                .padding(
                    dimensionResource(id = DimenIds.slds_spacing_small)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false)
                ) {
                    // If handlers is null the click does nothing. Otherwise each handler receives
                    // the id and properties in list order.
                    positiveFeedbackButton.handlers?.forEach { handler ->
                        handler.buttonPressed(
                            positiveFeedbackButton.id,
                            positiveFeedbackButton.properties
                        )
                    }
                }
        ) {
            // The thumbs-up tooltip is placed above its icon and the thumbs-down tooltip below,
            // and both show only when showTooltips is true.
            SalesforceTooltipBox(
                tooltipText = stringResource(id = StringIds.einstein_feedback_thumbs_up),
                enabled = showTooltips,
                placeAbove = true,
                content = {
                    Image(
                        painter = painterResource(id = DrawableIds.mcf_like),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            if (conversationText.feedBackStatus.selection == DialogButton.POSITIVE) {
                                // The pressed colour is used only when the stored selection
                                // matches this icon. For example, a selection of NEGATIVE leaves
                                // thumbs-up in the default colour and tints thumbs-down as
                                // pressed, and any other selection leaves both in the default
                                // colour.
                                colorResource(id = SldsColors.mcf_ai_conversation_feedback_pressed_color)
                            } else {
                                colorResource(id = SldsColors.mcf_ai_conversation_feedback_default_color)
                            }
                        ),
                        modifier = Modifier.size(dimensionResource(DimenIds.mcf_spacing_24dp))
                    )
                }
            )
        }
        // Mirrors the positive box, with the NEGATIVE id, the "negative" label and the
        // feedback_negative locator.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    contentDescription = negativeFeedbackButton.label
                }
                .padding(
                    dimensionResource(id = DimenIds.slds_spacing_small)
                )
                .locator("feedback_negative")
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false)
                ) {
                    negativeFeedbackButton.handlers?.forEach { handler ->
                        handler.buttonPressed(
                            negativeFeedbackButton.id,
                            negativeFeedbackButton.properties
                        )
                    }
                }
        ) {
            SalesforceTooltipBox(
                tooltipText = stringResource(id = StringIds.einstein_feedback_thumbs_down),
                enabled = showTooltips,
                placeAbove = false,
                content = {
                    Image(
                        painter = painterResource(id = DrawableIds.mcf_dislike),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            if (conversationText.feedBackStatus.selection == DialogButton.NEGATIVE) {
                                colorResource(id = SldsColors.mcf_ai_conversation_feedback_pressed_color)
                            } else {
                                colorResource(id = SldsColors.mcf_ai_conversation_feedback_default_color)
                            }
                        ),
                        modifier = Modifier.size(dimensionResource(DimenIds.mcf_spacing_24dp))
                    )
                }
            )
        }
    }
}

/**
 * Body text in the default native body style, tagged "body_text" for UI lookup.
 */
@Composable
private fun SalesforceConversationBodyText(text: String) {
    Text(
        text = text,
        modifier = Modifier.locator("body_text"),
        style = NativeTextStyles.NATIVE_05_BODY_DEFAULT
    )
}

/**
 * Header text in bold body style with the weak text colour, tagged "header_text".
 */
@Composable
private fun SalesforceConversationHeaderText(
    headerText: String
) {
    Text(
        modifier = Modifier.locator("header_text"),
        text = headerText,
        color = colorResource(id = SldsColors.mcf_color_text_weak),
        style = NativeTextStyles.NATIVE_05_BODY_BOLD
    )
}

/**
 * Public entry point. It lays out header, body and the feedback/use row inside a card, and
 * showTooltips is passed through to the feedback icons.
 */
@Composable
fun SalesforceConversationResponseText(
    conversationText: ConversationText,
    showTooltips: Boolean = false,
) {
    // Nothing is drawn, not even the card surface, when conversationText.isNullOrBlank() reports
    // true.
    if (conversationText.isNullOrBlank()) return

    // The card's background, corner radius and elevation all come from dimension and colour
    // resources, and the elevation uses the spacing_none dimension.
    val backgroundColor = colorResource(SldsColors.slds_card_color_background)
    val borderRadius = dimensionResource(DimenIds.slds_border_radius_large)
    Surface(
        shape = RoundedCornerShape(borderRadius),
        color = backgroundColor,
        elevation = dimensionResource(DimenIds.slds_spacing_none)
    ) {
        // One small spacing value serves as the column padding, the header/body gap and the
        // divider's vertical margins.
        val smallSpacing = dimensionResource(DimenIds.slds_spacing_small)
        Column(
            modifier = Modifier.padding(smallSpacing)
        ) {
            // Each text block is emitted only when its string is neither null nor blank, so a
            // whitespace-only header is skipped.
            if (!conversationText.headerText.isNullOrBlank()) {
                SalesforceConversationHeaderText(
                    headerText = conversationText.headerText
                )
            }
            // If both text fields are present add spacing between them
            if (!conversationText.headerText.isNullOrBlank() && !conversationText.text.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(smallSpacing))
            }
            if (!conversationText.text.isNullOrBlank()) {
                SalesforceConversationBodyText(
                    text = conversationText.text
                )
            }
            // The divider, feedback icons and Use button depend only on body text. A response with
            // only a header shows the header and nothing else.
            if (!conversationText.text.isNullOrBlank()) {
                Divider(
                    modifier = Modifier.padding(
                        top = smallSpacing,
                        bottom = smallSpacing
                    ),
                    color = colorResource(id = SldsColors.mcf_ai_conversation_divider_color),
                    thickness = dimensionResource(id = DimenIds.slds_border_width_thin)
                )
                // The row's test tag lets tests find the whole button section. Items start at the
                // left edge and are centred vertically.
                Row(
                    modifier = Modifier
                        .testTag("button_section")
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FeedbackSection(
                        conversationText = conversationText,
                        showTooltips = showTooltips
                    )
                    // Uses the same body text already shown and the same feedback id that the
                    // feedback icons send.
                    ConversationAIUseButton(
                        text = conversationText.text,
                        id = conversationText.feedBackId
                    )
                }
            }
        }
    }
}

/**
 * Design-time preview with both header and body set, so the spacer, divider and button row all
 * render. Tooltips stay off because showTooltips defaults to false.
 */
@Preview
@IgnoreForGeneratedCodeCoverage
@Composable
fun SalesforceConversationTextPreview() {
    SalesforceConversationResponseText(
        conversationText = ConversationText(
            text = "input from the user input from the user input  as a user this is what I think and my words will be represented like this in the interface",
            headerText = "Prompt for clarification from Einstein GPT"
        )
    )
}

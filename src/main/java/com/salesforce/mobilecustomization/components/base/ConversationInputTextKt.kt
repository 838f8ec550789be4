/*
 * Renders a user's conversation text as a rounded card that opens with an inline quotation-mark
 * icon. The public composable checks the ConversationText and draws the Surface and Column. It
 * then hands any non-blank text to a private String overload, which builds an annotated string
 * with one inline-content slot and maps that slot to the icon.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.salesforce.mobilecustomization.R
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.mobilecustomization.components.compose.locator

@Composable
fun SalesforceConversationInputText(
    conversationText: ConversationText
) {
    // Returns before any layout is emitted when the ConversationText reports null or blank, so no
    // empty card is drawn.
    if(conversationText.isNullOrBlank()) return
    Surface(
        shape = RoundedCornerShape(dimensionResource(R.dimen.slds_border_radius_large)),
        color = colorResource(R.color.slds_card_color_background),
        elevation = dimensionResource(R.dimen.slds_spacing_none),
    ) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.slds_spacing_small)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text property is nullable, so a null or blank value would leave a padded card
            // with no text. Passing a String selects the private overload below rather than
            // calling this function again.
            conversationText.text?.let { if (!it.isBlank()) SalesforceConversationInputText(it) }
        }
    }
}

@Composable
private fun SalesforceConversationInputText(
    text: String,
) {
    // The leading placeholder character is replaced by the quotation mark inline content
    val annotatedString = buildAnnotatedString {
        // This id must equal the literal "quotation" key in the inlineContent map below, or the
        // icon is not placed in the reserved slot.
        val quotationMarkId = "quotation"
        // Reserves a single inline slot ahead of the text, so the icon always comes before the
        // first word.
        appendInlineContent(quotationMarkId, "\ufffd")
        append(text)
    }

    // Each placeholder size takes the numeric value of a dimension resource and reuses it as sp,
    // so a 20dp resource gives a 20.sp slot that grows with the user's font scale. The icon is
    // centred vertically on the text line.
    Text(
        annotatedString,
        inlineContent = mapOf(
            "quotation" to
                    InlineTextContent(
                        Placeholder(
                            width = dimensionResource(R.dimen.mcf_text_font_size_28_sp).value.sp,
                            height = dimensionResource(R.dimen.mcf_text_font_size_20_sp).value.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        Icon(
                            com.salesforce.mobilecustomization.components.zds.Icon(
                                R.drawable.ic_quotation_mark_solid_24, null
                            )
                        )
                    }
        ),
        modifier = Modifier
            .locator("body_text"),
        style = NativeTextStyles.NATIVE_05_BODY_DEFAULT
    )
}

@IgnoreForGeneratedCodeCoverage
@Preview
@Composable
fun SalesforceConversationInputTextPreview() {
    SalesforceConversationInputText(
        ConversationText(
            text = "input from the user input from the user input  as a user this is what I think " +
                    "and my words will be represented like this in the interface"
        )
    )
}

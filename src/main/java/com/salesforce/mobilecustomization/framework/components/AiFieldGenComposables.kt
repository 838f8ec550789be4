/*
 * Renders an AI-generated field response. It reads header text, body text, a feedback id, a prior
 * feedback choice and a tooltip flag from the view and passes them to
 * SalesforceConversationResponseText.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import app.encoders.UVMViewParams
import com.salesforce.mobilecustomization.components.base.ConversationText
import com.salesforce.mobilecustomization.components.base.SalesforceConversationResponseText
import com.salesforce.mobilecustomization.components.data.DialogButton
import com.salesforce.mobilecustomization.components.data.FeedbackStatus2
import com.salesforce.uemservice.models.UVMView

@Composable
fun AIFieldGenResponse(view: UVMView) {
    val headerText = UVMViewParams.getStringParam(view, "headerText", "")
    val text = UVMViewParams.getStringParam(view, "text", "")
    // The key is spelled "feedBackId" with a capital B, so a property named "feedbackId" is not
    // picked up.
    val feedbackId = UVMViewParams.getStringParam(view, "feedBackId", "")
    val feedbackSelected = view.properties.getOrDefault("feedbackSelected", "")
    // The match against DialogButton names is exact, so an absent or unknown selection falls back
    // to DEFAULT.
    val dialogButton = DialogButton.values().find { it.name == feedbackSelected } ?: DialogButton.DEFAULT
    val showTooltips = view.properties.getOrDefault("showTooltips", false)
    SalesforceConversationResponseText(
        conversationText = ConversationText(
            text = text,
            headerText = headerText,
            feedBackStatus = FeedbackStatus2(selection = dialogButton),
            feedBackId = feedbackId
        ),
        showTooltips = showTooltips.toString().toBoolean()
    )
}

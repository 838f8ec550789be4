/*
 * Shows the user's side of an AI conversation by wrapping the view's "text" parameter, or an empty
 * string when it is absent, in a ConversationText for SalesforceConversationInputText.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import app.encoders.UVMViewParams
import com.salesforce.mobilecustomization.components.base.ConversationText
import com.salesforce.mobilecustomization.components.base.SalesforceConversationInputText
import com.salesforce.uemservice.models.UVMView

@Composable
fun AIUserInput(view: UVMView) {
    val text = UVMViewParams.getStringParam(view, "text", "")

    SalesforceConversationInputText(
        conversationText = ConversationText(
            text = text
        )
    )
}

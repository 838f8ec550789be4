package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.staticCompositionLocalOf
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation

/**
 * Sends the user's input to the session; IxnolioSessionClient provides its sendUtterance here, and
 * with none provided it is null.
 */
val LocalSendUtterance = staticCompositionLocalOf<((ConversationInputRepresentation) -> Unit)?> { null }

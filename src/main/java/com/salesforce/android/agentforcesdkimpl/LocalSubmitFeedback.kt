package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.staticCompositionLocalOf
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput

/**
 * Submits feedback and reports whether it was sent; IxnolioSessionClient provides its
 * submitFeedback here, and with none provided it is null.
 */
val LocalSubmitFeedback = staticCompositionLocalOf<((CopilotFeedbackInput, (Boolean) -> Unit) -> Unit)?> { null }

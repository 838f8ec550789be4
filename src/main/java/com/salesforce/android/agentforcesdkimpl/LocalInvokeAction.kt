package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.staticCompositionLocalOf
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction

/**
 * Invokes a recommended action; IxnolioSessionClient provides its invokeAction here, and with none
 * provided it is null.
 */
val LocalInvokeAction = staticCompositionLocalOf<((CopilotRecommendedAction) -> Unit)?> { null }

package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.Composable
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotAdditionalContext

/**
 * What an Ixnolio session client offers its host: the launcher and session containers as
 * composable slots, the additional context of the conversation, and a reset.
 */
interface IxnolioSessionManaging {

    /**
     * Composable slots. The launcher reports taps through onClick, and the session view reports
     * dismissal through onClose.
     */
    @Composable
    fun CopilotLauncherContainer(
        onClick: () -> Unit
    )

    @Composable
    fun CopilotSessionContainer(
        onClose: () -> Unit
    )

    /** Returns whether the context was taken. */
    fun setAdditionalContext(
        context: CopilotAdditionalContext
    ): Boolean

    fun resetSession(
        clearCache: Boolean
    )
}

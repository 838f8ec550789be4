/*
 * Internal contract for a session: two composables draw the launcher and the session view and pass
 * clicks and close requests to caller lambdas. Two non-UI methods set additional context and reset
 * the session.
 */
package com.salesforce.android.copilotsdk

import androidx.compose.runtime.Composable

import com.salesforce.android.copilotsdk.conversationservice.data.CopilotAdditionalContext

internal interface CopilotSessionManaging {

    @Composable
    fun CopilotLauncherContainer(
        onClick: () -> Unit
    )

    @Composable
    fun CopilotSessionContainer(
        onClose: () -> Unit
    )

    fun setAdditionalContext(
        context: CopilotAdditionalContext
    ): Boolean

    fun resetSession(
        resetRecommendedAction: Boolean
    )
}

/*
 * Contract for voice input: report whether voice is supported, check approval through an optional
 * platform API before calling back, then start and stop capturing speech.
 */
package com.salesforce.android.copilotsdk

import android.content.Context

import com.salesforce.mobile.extension.sdk.api.PlatformAPI

interface CopilotVoiceManaging {
    fun isVoiceSupported(): Boolean
    fun checkVoiceApproval(
        api: PlatformAPI?,
        enabledCallback: () -> Unit,
        context: Context,
        warningTitle: String,
        warningMessage: String
    )
    /**
     * Results arrive as text through updateResults, and endSpeech is a separate callback, so
     * callers get both partial updates and a completion signal.
     */
    fun requestVoiceInput(updateResults: (String) -> Unit, endSpeech: () -> Unit)
    fun stopVoiceInput()
}

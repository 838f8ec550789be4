/*
 * Voice input contract: check approval through the platform API and a context, passing a warning
 * title, a message and a callback for the enabled case. Also check support, start input that
 * reports result strings to updateResults and signals endSpeech, and stop input.
 */
package com.salesforce.android.agentforcesdkimpl.voice

import android.content.Context
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

interface IxnolioVoiceManaging {
    fun checkVoiceApproval(api: PlatformAPI?, enabledCallback: () -> Unit, context: Context, warningTitle: String, warningMessage: String)
    fun isVoiceSupported(): Boolean
    fun requestVoiceInput(updateResults: (String) -> Unit, endSpeech: () -> Unit)
    fun stopVoiceInput()
}

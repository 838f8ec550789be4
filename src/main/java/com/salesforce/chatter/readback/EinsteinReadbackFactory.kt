/*
 * Declares a factory that turns a SpeechSource into an IxnolioReadbackManaging readback manager.
 */
package com.salesforce.chatter.readback

import app.readback.SpeechSource

import com.salesforce.android.agentforcesdkimpl.voice.IxnolioReadbackManaging

interface EinsteinReadbackFactory {
    fun createTTSProvider(ttsProvider: SpeechSource): IxnolioReadbackManaging
}

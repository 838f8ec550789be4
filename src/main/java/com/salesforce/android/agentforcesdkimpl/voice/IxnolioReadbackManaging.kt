/*
 * Reads text aloud under an utterance id after a progress listener is registered; start and stop
 * each return an Int.
 */
package com.salesforce.android.agentforcesdkimpl.voice

interface IxnolioReadbackManaging {
    fun setReadbackOnProgressListener(onReadbackProgressListener: IxnolioReadbackProgressLister)
    fun startReadback(text: CharSequence, utteranceId: String): Int
    fun stopReadback(): Int
}

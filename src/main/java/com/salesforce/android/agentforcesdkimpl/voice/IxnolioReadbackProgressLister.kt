/*
 * Readback callbacks, each keyed by a nullable utterance id: start, done, error, and ranges given
 * by start, end and frame values.
 */
package com.salesforce.android.agentforcesdkimpl.voice

interface IxnolioReadbackProgressLister {
    fun onDone(utteranceId: String?)
    fun onError(utteranceId: String?)
    fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int)
    fun onStart(utteranceId: String?)
}

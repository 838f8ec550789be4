/*
 * Starts or resumes speech for one utterance. The stored remaining index is reused only when that
 * utterance is already current, and otherwise speech starts from 0. Speaking begins at the start
 * of the word that holds the index.
 */
package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel

suspend fun startReadbackCoroutine(
    viewModel: CopilotReadbackViewModel,
    utteranceId: String,
    startOffset: Int,
    text: String
) {
    val remainingTTSMessageIndex = if (viewModel.currentRequest.get()?.utteranceId == utteranceId) {
        viewModel.currentRequest.get()?.remainingTTSMessageIndex ?: 0
    } else { 0 }
    viewModel.currentRequest.set(ReadbackRunningAttributes(startOffset, remainingTTSMessageIndex, utteranceId))
    viewModel.selectIndex(startOffset)

    // Move back to the start of the current word so readback does not begin mid-word.
    var ttsText = text
    var startSubstringCount = remainingTTSMessageIndex
    // In "hello world" with index 8 the loop stops at 6, so "world" is spoken, while an index of 0
    // or one at the end stays unchanged.
    while(startSubstringCount > 0
        && startSubstringCount < ttsText.length
        && ttsText[startSubstringCount - 1] != ' ') {
        startSubstringCount--
    }
    viewModel.readbackManager?.startReadback(ttsText.substring(startSubstringCount), utteranceId)

    return
}

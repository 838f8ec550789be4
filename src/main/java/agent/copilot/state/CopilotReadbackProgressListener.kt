/*
 * Tracks text-to-speech progress for the readback view model's current request and ignores
 * callbacks for any other utterance id. A start saves the request's remaining index as charOffset.
 * Each spoken range writes its end, shifted by that offset, back into the request so that a resume
 * knows where to continue. A matching done or error clears the request and the selection, and
 * every done or error resets the local flags.
 */
package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioReadbackProgressLister

class CopilotReadbackProgressListener(
    val viewModel: CopilotReadbackViewModel
) : IxnolioReadbackProgressLister {
    var isReading = false
    var charOffset = viewModel.currentRequest.get()?.remainingTTSMessageIndex ?: 0

    override fun onStart(utteranceId: String?) {
        if (viewModel.currentRequest.get()?.utteranceId == utteranceId) {
            isReading = true
            charOffset = viewModel.currentRequest.get()?.remainingTTSMessageIndex ?: 0
        }
    }

    override fun onDone(utteranceId: String?) {
        if (utteranceId == viewModel.currentRequest.get()?.utteranceId) {
            viewModel.currentRequest.set(ReadbackRunningAttributes(-1, 0, null))
            viewModel.selectIndex(-1)
        }
        isReading = false
        charOffset = 0
    }

    override fun onError(utteranceId: String?) {
        if (utteranceId == viewModel.currentRequest.get()?.utteranceId) {
            viewModel.currentRequest.set(ReadbackRunningAttributes(-1, 0, null))
            viewModel.selectIndex(-1)
        }
        isReading = false
        charOffset = 0
    }

    override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
        if (utteranceId == viewModel.currentRequest.get()?.utteranceId) {
            // While reading, range ends are shifted by the saved offset, so with a charOffset of
            // 40 and an end of 12 the request stores 52.
            val actualEnd = if (isReading) {
                end + charOffset
            } else {
                end
            }

            viewModel.currentRequest.get()?.let { request ->
                viewModel.currentRequest.set(ReadbackRunningAttributes(request.chatIndex, actualEnd, request.utteranceId))
            }
        }
    }
}

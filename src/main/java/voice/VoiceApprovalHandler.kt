package voice

import androidx.compose.runtime.MutableState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging

/**
 * What runs once the user has approved voice input: the session's voice input turns active, the
 * input shows it is listening, and the voice manager listens; each result marks callbackState, and
 * the end of speech ends the listening and the active flag.
 */
class VoiceApprovalHandler(
    private val viewModel: CopilotViewModel,
    private val voiceManager: IxnolioVoiceManaging,
    private val listeningState: MutableState<Boolean>,
    private val callbackState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.voiceInputActive.postValue(true)
        listeningState.value = true
        voiceManager.requestVoiceInput(
            { callbackState.value = true },
            {
                listeningState.value = false
                viewModel.voiceInputActive.postValue(false)
            }
        )
    }
}

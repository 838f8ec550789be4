package copilot.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * The modal's voice button: starts or stops a voice session through the voice form of
 * CopilotActionHandler. The text state is not read.
 */
class CopilotSessionHandler(
    viewModel: CopilotViewModel,
    managing: IxnolioVoiceManaging?,
    api: PlatformAPI?,
    context: Context,
    primaryText: String,
    secondaryText: String,
    isSessionStarted: MutableState<Boolean>,
    textState: MutableState<TextFieldValue>
) : () -> Unit {
    private val voice = CopilotActionHandler(
        viewModel, managing, api, context, primaryText, secondaryText, isSessionStarted, mutableStateOf(false)
    )

    override fun invoke() = voice()
}

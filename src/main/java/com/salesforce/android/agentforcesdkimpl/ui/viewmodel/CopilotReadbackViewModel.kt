package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import agent.copilot.state.ReadbackAppendLambda
import agent.copilot.state.ReadbackRunningAttributes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioReadbackManaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * ViewModel for managing the state of reply readbacks.
 */
class CopilotReadbackViewModel : ViewModel() {

    val currentRequest = AtomicReference<ReadbackRunningAttributes?>(null)

    /**
     * A map storing the selection state of readback replies.
     * Key: reply index, Value: Selection status (true if selected).
     */
    private val selectionState = MutableStateFlow<Map<Int, Boolean>>(emptyMap())

    /**
     * A public flow exposing the read-only state of selected readback indices.
     */
    val selections: StateFlow<Map<Int, Boolean>> = selectionState.asStateFlow()

    /** Lazily created map. */
    val lazyMap = lazy { LinkedHashMap<Int, String>() }

    /**
     * Manager for Text-to-Speech (TTS) readback.
     * Must be set before use.
     */
    lateinit var readbackManager: IxnolioReadbackManaging

    /**
     * Updates the selection state for a given index.
     * Only the specified index can be marked as selected; -1 deselects all.
     *
     * @param index The index of the reply to select.
     */
    fun selectIndex(index: Int) {
        // Every known index is first reset to false, so after the update at most one entry is
        // true; with index 3 and a prior map {1=true, 2=false} the result is {1=false, 2=false,
        // 3=true}.
        val selectedMap = selectionState.value.mapValues { false }.toMutableMap()
        // The value -1 only clears selections and never adds an entry for itself.
        if (index != -1) {
            selectedMap[index] = true
        }
        // Assigning a new map instead of mutating the old one lets the StateFlow emit, since it
        // skips values equal to the current one.
        selectionState.value = selectedMap
    }

    /**
     * Launches the readback of the provided text message on the IO dispatcher.
     *
     * @param index The target index.
     * @param ttsMessage The text content to be converted to speech.
     */
    fun speakReadback(index: Int, ttsMessage: String) {
        // The work outlives the caller but is cancelled when the ViewModel is cleared, because it
        // runs in viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            ReadbackAppendLambda(index, this@CopilotReadbackViewModel, ttsMessage).invoke()
        }
    }
}

/*
 * View model built on ComponentViewModel with the given PlatformAPI, exposing conversation text
 * state as observable live data.
 */
package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.lifecycle.MutableLiveData
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import uv.ConversationTextState

class MCFConversationTextViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    /**
     * Starts with no value and is mutable from outside, so any holder can set the state.
     */
    val textState = MutableLiveData<ConversationTextState>()

    companion object
}

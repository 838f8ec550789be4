package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.uemservice.models.UVMRoot

/**
 * Input starts enabled and visible, and the timeline session stays null until initializeSession or
 * updateSession supplies one.
 */
class SessionViewModel(api: PlatformAPI) : ComponentViewModel(api) {
    companion object {
        const val KEY = "SessionViewModel"
    }

    /**
     * Whether user input to session is enabled
     */
    private val _enableUserInput = MutableLiveData(true)

    /**
     * Whether user input to session is enabled
     */
    val enableUserInput: LiveData<Boolean> = _enableUserInput

    /**
     * Whether session input is visible
     */
    private val _sessionInputVisibility = MutableLiveData(true)

    /**
     * Whether session input is visible
     */
    val sessionInputVisibility: LiveData<Boolean> = _sessionInputVisibility

    /**
     * The TimeLine session object
     */
    private val _uvmTimeLineSession = MutableLiveData<UVMRoot?>()
    val uvmTimeLineSession: LiveData<UVMRoot?> = _uvmTimeLineSession

    /**
     * This has the same effect as updateSession and may be called with null.
     */
    fun initializeSession(uvmSession: UVMRoot?) {
        updateSession(uvmSession)
    }

    fun sessionInputVisibility(visible: Boolean) {
        _sessionInputVisibility.postValue(visible)
    }

    /**
     * Passing null clears the current timeline session.
     */
    fun updateSession(uvmSession: UVMRoot?) {
        _uvmTimeLineSession.postValue(uvmSession)
    }

    /**
     * This only changes the flag, and it is independent of sessionInputVisibility.
     */
    fun enableUserInput(enable: Boolean) {
        _enableUserInput.postValue(enable)
    }
}

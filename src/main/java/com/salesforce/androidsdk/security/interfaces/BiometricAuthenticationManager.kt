package com.salesforce.androidsdk.security.interfaces

import androidx.fragment.app.FragmentManager

/**
 * Interface for biometric authentication managers.
 */
interface BiometricAuthenticationManager {

    /**
     * Determines if the biometric authentication screen should be presented.
     *
     * @return True - if it should be presented, False - otherwise.
     */
    val isEnabled: Boolean

    /**
     * Returns the locked status of biometric authentication.
     *
     * @return True - if locked, False - otherwise.
     */
    val isLocked: Boolean

    /**
     * Locks the biometric authentication manager.
     */
    fun lock()

    /**
     * Presents the biometric opt-in dialog.
     *
     * @fragmentManager The Fragment Manager to present the dialog.
     */
    fun presentOptInDialog(fragmentManager: FragmentManager)

    /**
     * Set biometric opt-in state
     *
     * @optIn Boolean for biometric opt in.
     */
    fun biometricOptIn(optIn: Boolean)

    /**
     * Returns biometric opt-in state
     */
    fun hasBiometricOptedIn() : Boolean


    /**
     * Toggles the native biometric login button state.
     *
     * @enabled Whether the native biometric login button should be enabled.
     */
    fun enableNativeBiometricLoginButton(enabled: Boolean)


}

package com.salesforce.easdk.util.sharedprefs

/**
 * Stores and manages the shared preferences related to onboarding in EA SDK sample app.
 */
interface OnboardingPrefs {

    /**
     * Stores user's onboarding preferences such as whether text popup tool tip was shown or not, etc.
     */
    var isVisualizationOnboardAlreadyShown: Boolean
    /**
     * Each flag defaults to not shown until set; clear resets both so onboarding appears again.
     */
    var isTextPopupToolTipShown: Boolean

    /**
     * Removes all onboarding prefs from the shared prefs
     */
    fun clear()

    /**
     * Empty companion kept so extension members can be attached to OnboardingPrefs itself.
     */
    companion object
}

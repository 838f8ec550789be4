package com.salesforce.easdk.util.sharedprefs

/**
 * Get single instances of SharedPrefs for any features needed in EASDK SampleApp.
 */
interface EaSdkPrefsFactory {
    /**
     * Returns an interface for managing the Analytics UI shared preferences.
     *
     * @param userIdentifier the current user's unique identifier
     */
    fun createAnalyticsUIPrefs(userIdentifier: String): AnalyticsUIPrefs

    /**
     * Returns an interface for managing the Admin Settings shared preferences.
     *
     * @param userIdentifier the current user's unique identifier
     */
    fun createAdminSettingsPrefs(userIdentifier: String): AdminSettingsPrefs

    /**
     * Returns an interface for managing the Feedback shared preferences.
     *
     * @param userIdentifier the current user's unique identifier
     */
    fun createFeedbackPrefs(userIdentifier: String): FeedbackPrefs

    /**
     * Returns an interface for managing the trusted hosts shared preferences.
     */
    fun createTrustedHostsPrefs(): TrustedHostsPrefs

    /**
     * Returns an interface for managing the onboarding shared preferences.
     */
    fun createOnBoardingPrefs(): OnboardingPrefs
}

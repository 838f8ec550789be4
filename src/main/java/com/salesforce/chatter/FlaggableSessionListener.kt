package com.salesforce.chatter

import app.log.AppLogger
import com.salesforce.core.settings.FeatureManager
import com.salesforce.featureflagsdk.FlagChangedListener
import com.salesforce.msdkabstraction.interfaces.UserProvider

/**
 * Set on the feature flag service once a signed-in user's flags are loaded. A flag that changes
 * while that session lasts makes the app re-read the features that follow the flags.
 */
class FlaggableSessionListener(
    private val featureManager: FeatureManager,
    private val userProvider: UserProvider,
    private val chatterApp: ChatterApp,
) : FlagChangedListener {

    override fun onFlagChanged(name: String, value: Boolean) {
        // A change that arrives after logout belongs to no session.
        if (!userProvider.isLoggedIn()) return
        AppLogger.logDebug("Feature flag $name changed to $value")
        chatterApp.updateOrientationFeatures()
    }
}

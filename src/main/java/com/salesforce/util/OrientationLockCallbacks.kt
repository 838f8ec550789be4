/*
 * Activity lifecycle callbacks that set each activity's requested orientation when it is created.
 * When feature settings arrive through `updateFeatures`, they re-apply it to the currently resumed
 * activity. The lock orientation is fixed at construction, while the rules depend on device type,
 * the feature manager, the landscape setting and the login-related screens.
 */
package com.salesforce.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.salesforce.androidsdk.ui.ScreenLockActivity
import com.salesforce.auth.ChatterLoginActivity
import com.salesforce.auth.ChatterLoginEulaActivity
import com.salesforce.auth.ChatterServerPickerActivity
import com.salesforce.chatter.Chatter
import com.salesforce.chatter.R
import com.salesforce.core.settings.FeatureManager

public class OrientationLockCallbacks(lockedOrientationAttemptBlockIndicator: Int) :
    ActivityCallbacksAdapter() {
    private val orientation: Int
    var featureManager: FeatureManager? = null
    /**
     * Tracks the resumed activity so `updateFeatures` can re-apply orientation. It is null between
     * a pause and the next resume.
     */
    private var resumedActivity: Activity? = null

    /**
     * Indicator 2 maps to user landscape. Indicator 1 and every other value map to user portrait.
     */
    init {
        orientation = when (lockedOrientationAttemptBlockIndicator) {
            0x00000002 -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            0x1 -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            else -> {
                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            }
        }
    }

    private fun applyOrientation(activity: Activity) {
        // Kept as portrait when a phone has loaded settings that disallow landscape, and in the
        // fall-through branches when no orientation lock is enabled.
        var orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val isTablet = activity.resources.getBoolean(R.bool.is_tablet)

        var fm: FeatureManager? = featureManager
        // Traced cases: a phone with no feature manager yet passes here, fails the first branch,
        // takes the second and stays portrait. A tablet with no manager skips the second branch
        // and gets unspecified on the login screens, otherwise portrait.
        if (isTablet ||
            fm == null ||
            (fm.isSettingsLoaded && fm.settings!!.userCanHaveLandscapeSupportOnMobile)
        ) {
            // Checked before the login screens, so with the lock and rotation support both on,
            // every activity is left unspecified.
            if (fm?.isLockedOrientationEnabled() == true &&
                fm.flagService.value("rotationSupport")
            ) {
                // Leave orientation unspecified when orientation is locked but rotation support is on
                orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else if (!activity.resources.getBoolean(R.bool.is_tablet) &&
                (fm == null || !fm.isSettingsLoaded || !fm.settings!!.userCanHaveLandscapeSupportOnMobile)
            ) {
                fm = featureManager
                if (fm?.isLockedOrientationEnabled() == true) {
                    orientation = this.orientation // if on phone and we should lock orientation we lock orientation
                }
            } else if (activity is ChatterLoginEulaActivity ||
                activity is ChatterLoginActivity ||
                activity is ChatterServerPickerActivity ||
                activity is ScreenLockActivity ||
                activity is Chatter
            ) {
                // Leave orientation unspecified on the login screens
                orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                fm = featureManager
                if (fm?.isLockedOrientationEnabled() == true) {
                    orientation = this.orientation
                }
            }
        }

        // Applied on every call, so a later call can replace an orientation set earlier.
        activity.requestedOrientation = orientation
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        applyOrientation(activity)
    }

    /** Takes the loaded feature settings and re-applies the orientation to the resumed activity. */
    fun updateFeatures(featureManager: FeatureManager) {
        this.featureManager = featureManager
        // Only the resumed activity is updated here; activities created later pick up the settings
        // in `onActivityCreated`.
        resumedActivity?.let { applyOrientation(it) }
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        resumedActivity = null
    }
}

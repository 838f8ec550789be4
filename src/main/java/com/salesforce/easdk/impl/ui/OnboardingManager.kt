/*
 * Declares the onboarding hooks a dashboard uses: a scrollable-widget modal, marking that modal as
 * shown, and an overflow tooltip for text widgets. get() builds a new DashboardOnboardingManager
 * on every call and caches no instance.
 */
package com.salesforce.easdk.impl.ui

import android.content.Context
import android.view.View
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import dashboard.visualization.DashboardOnboardingManager
import app.prefs.UserPrefs

interface OnboardingManager {
    fun showScrollableWidgetOnboardingModal(view: DashboardContract.View)

    fun setScrollableWidgetOnboardingShown()

    fun showTextWidgetOverflownTooltip(context: Context, textView: View, maxWidth: Int)

    companion object {
        @JvmStatic
        fun get(): OnboardingManager {
            return createManager()
        }

        private fun createManager(): DashboardOnboardingManager {
            // Both preference sources are read at each get() call.
            val prefs = UserPrefs.prefsFactory.value.createOnBoardingPrefs()
            val adminSettingsPrefs = UserPrefs.getAdminSettingsPrefs()
            return DashboardOnboardingManager(prefs, adminSettingsPrefs)
        }
    }
}

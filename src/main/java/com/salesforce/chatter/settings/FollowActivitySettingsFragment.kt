package com.salesforce.chatter.settings

import android.os.Bundle
import androidx.preference.Preference
import com.salesforce.chatter.R

/**
 * The follow activity settings that the settings list's item opens, in the plainest form: its
 * screen names the setting with the item's own title and summary.
 */
class FollowActivitySettingsFragment : BaseSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        val context = requireContext()
        val screen = preferenceManager.createPreferenceScreen(context)
        screen.addPreference(Preference(context).apply {
            title = getString(R.string.settings_title_follow_activity_settings)
            summary = getString(R.string.settings_summary_follow_activity_settings)
            isSelectable = false
        })
        preferenceScreen = screen
    }

    override fun getTitleResId(): Int = R.string.settings_title_follow_activity_settings
}

/*
 * Applies the outcome of a push setting save on the main thread. The Boolean it receives is
 * treated as an error flag, which selects a toast. After that, the checkbox and the fragment's
 * cached setting are set to match the setting object.
 */
package com.salesforce.chatter.settings

import android.widget.Toast
import com.salesforce.chatter.R
import com.salesforce.chatter.preference.ChatterCheckBoxPreference
import com.salesforce.mocha.data.PushNotificationSetting
import com.salesforce.util.AppEventTracker
import com.salesforce.util.NetworkUtils
import app.log.AppLogger
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicReference

class PushSettingUpdateConsumer(
    val owner: PushNotificationSettingsFragment,
    val setting: PushNotificationSetting,
    val errorRef: AtomicReference<String>
) : Consumer<Any> {
    override fun accept(`object`: Any) {
        val error = `object` as Boolean

        val pushTypes = PushNotificationSettingsFragment.pushTypes
        val activity = owner
        val setting = this.setting
        val errorRef = this.errorRef

        // A flagged result with FUNCTIONALITY_NOT_ENABLED in errorRef shows a toast saying this
        // label cannot be toggled. Any other flagged result shows the generic save-failed toast.
        if (error && errorRef.get() != null && "FUNCTIONALITY_NOT_ENABLED" == errorRef.get()) {
            AppLogger.logDebug("n: Invalid Notification Setting:" + setting.notificationLabel)
            NetworkUtils.showToast(
                activity.getActivity(),
                activity.getString(
                    R.string.settings_notifications_cannot_toggle,
                    setting.notificationLabel
                ), Toast.LENGTH_SHORT, false
            )
        } else if (error) {
            activity.showErrorToast(setting.toString())
        }

        // The checkbox is found by the setting's type, which is its key. It is re-enabled after
        // onPreferenceChange disabled it, and checked from setting.pushEnabled because
        // onPreferenceChange left it unchanged. A missing checkbox or cache entry throws
        // NullPointerException.
        val pushEnabledPref =
            activity.findPreference<ChatterCheckBoxPreference>(setting.notificationTypeOrId)

        pushEnabledPref!!.isEnabled = true
        pushEnabledPref!!.isChecked = setting.pushEnabled

        activity.settingsById[setting.notificationTypeOrId]!!.pushEnabled = setting.pushEnabled

        // analytics
        val analyticsTracker = AppEventTracker.searchSummary
        val preferenceValue = if (setting.pushEnabled) "Enabled" else "Disabled"
        val prefKey = setting.notificationTypeOrId

        // Three fixed keys map to readable property names, and any other key is used as the
        // property name as is. The value is "Enabled" or "Disabled".
        if ("notifications_vibrate" == prefKey) {
            analyticsTracker.putProperty("Vibrate Setting", preferenceValue)
        } else if ("notifications_light" == prefKey) {
            analyticsTracker.putProperty("Notification Light Setting", preferenceValue)
        } else if ("notifications_ringtone" == prefKey) {
            analyticsTracker.putProperty("Ringtone Setting", preferenceValue)
        } else {
            analyticsTracker.putProperty(prefKey, preferenceValue)
        }
    }
}

/*
 * Backs four debug setting rows with one class, where the kind number picks both storage and
 * control. Kind 0 is the compliance email client, 1 is the compliance paste flag, 2 is verbose
 * logging, and any other number is the feature group. getValue reads the current value from the
 * owner's debugStorage or from LogCapture. updateUi shows a value on the matching preference held
 * by the owner presenter. updateValue writes a new value and returns it unchanged.
 */
package com.salesforce.chatter.settings.debug

import android.content.SharedPreferences
import com.salesforce.chatter.settings.debug.DebugStorageEditor as x9_2
import com.google.common.base.Optional
import com.salesforce.chatter.R
import com.salesforce.chatter.compliance.RefreshComplianceEvent as ComplianceSettingsChangedEvent
import app.log.AppLogger
import logs.LogCapture
import app.text2.StringHelper

class DebugSettingItem : Action<Any?> {
    val owner: DebugSettingsPresenter
    val kind: Int

    constructor(owner: DebugSettingsPresenter, kind: Int) {
        this.kind = kind
        this.owner = owner
    }

    /**
     * For logging, LogCapture.refresh(false) runs before LogCapture.enabled is read. For the
     * feature group, a blank or missing stored value returns the setting_feature_group_not_set
     * string instead.
     */
    override fun getValue(): Any? {
        return when (kind) {
            EMAIL_IMPORT_KIND -> owner.debugStorage.getComplianceEmailClient()
            EMAIL_EXPORT_KIND -> owner.debugStorage.isCompliancePasteEnabled()
            LOGGING_KIND -> {
                LogCapture.refresh(false)
                LogCapture.enabled
            }
            else -> {
                // feature group
                val prefHelper = owner.debugStorage
                val result = prefHelper.debugPreferences.getString("feature_group_pref", "")
                if (StringHelper.isBlank(result)) prefHelper.context.getString(R.string.setting_feature_group_not_set) else result
            }
        }
    }

    /**
     * The value is cast to the type its kind implies: String? for kind 0 and the feature group,
     * and Boolean for kinds 1 and 2. A mismatched value throws ClassCastException. A blank email
     * client shows the compliance_default_role string as the summary.
     */
    override fun updateUi(`object`: Any?, enableOtherControls: Boolean) {
        when (kind) {
            EMAIL_IMPORT_KIND -> {
                val role = `object` as String?
                if (StringHelper.isBlank(role)) {
                    owner.emailAppPref.summary = owner.emailAppPref.context.getString(R.string.compliance_default_role)
                } else {
                    owner.emailAppPref.summary = role
                }
            }

            EMAIL_EXPORT_KIND -> {
                val enabled = `object` as Boolean
                owner.externalPastePref.isChecked = enabled
            }

            LOGGING_KIND -> {
                val enabled = `object` as Boolean
                owner.verboseLoggingPref.isChecked = enabled
            }

            else -> {
                // feature group
                val featureGroup = `object` as String?
                owner.featureGroupPref.summary = featureGroup
            }
        }
    }

    /**
     * Kind 0 and the feature group put a string into the editor's c or d field, cast to
     * SharedPreferences.Editor, under email_app_package_key or feature_group_pref, and then
     * subscribe to a(). Kind 1 sets e to Optional.of(enabled) instead.
     */
    override fun updateValue(`object`: Any?): Any? {
        when (kind) {
            EMAIL_IMPORT_KIND -> {
                val role = `object` as String?
                val prefEditor = x9_2(owner.debugStorage)
                (prefEditor.c as SharedPreferences.Editor).putString("email_app_package_key", role)
                prefEditor.a().subscribe()
                return role
            }

            EMAIL_EXPORT_KIND -> {
                val enabled = `object` as Boolean
                val prefEditor = x9_2(owner.debugStorage)
                prefEditor.e = Optional.of(enabled)
                prefEditor.a().subscribe()

                // Posted after the write's subscription is started, so listeners on the owner's
                // event bus learn the compliance settings changed.
                owner.eventBus.post(ComplianceSettingsChangedEvent())
                return enabled
            }

            LOGGING_KIND -> {
                val enabled = `object` as Boolean
                val prefs = AppLogger.prefs
                // Written with apply to AppLogger.prefs under "logging", and the same flag is
                // passed to LogCapture.refresh.
                prefs.edit().putBoolean("logging", enabled).apply()
                LogCapture.refresh(enabled)
                return enabled
            }

            else -> {
                // feature group
                val featureGroup = `object` as String?
                val prefEditor = x9_2(owner.debugStorage)
                (prefEditor.d as SharedPreferences.Editor).putString("feature_group_pref", featureGroup)
                prefEditor.a().subscribe()
                return featureGroup
            }
        }
    }

    companion object {
        /**
         * Every when compares against these three numbers; any other kind falls to the
         * feature-group branch.
         */
        private val EMAIL_IMPORT_KIND = 0
        private val EMAIL_EXPORT_KIND = 1
        private val LOGGING_KIND = 2
    }
}

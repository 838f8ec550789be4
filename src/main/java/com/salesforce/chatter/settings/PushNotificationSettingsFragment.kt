/*
 * Builds a checkbox screen of push notification types from per-account shared preferences and
 * sends each toggle to a save that runs off the UI thread. onCreatePreferences reads the
 * "push_types" set into the shared companion field pushTypes. For each type it adds a checkbox and
 * caches a PushNotificationSetting in settingsById under that type. onPreferenceChange checks
 * connectivity, updates the cached setting, disables the checkbox and hands the setting to
 * PushSettingSaveOnSubscribe on the io scheduler, and PushSettingUpdateConsumer then applies the
 * result on the main thread. onPause reports the enabled type ids to analytics, and onResume
 * re-enables the checkboxes when online.
 */
package com.salesforce.chatter.settings

import analytics2.AnalyticsTracker
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.preference.Preference
import appinfo.AppLabelProvider
import com.salesforce.chatter.R
import com.salesforce.chatter.preference.ChatterCheckBoxPreference
import com.salesforce.chatter.settings.PushNotificationToggle as PushSettingSaveOnSubscribe
import com.salesforce.mocha.data.PushNotificationSetting
import com.salesforce.util.JsonAttributes
import com.salesforce.util.NetworkUtils
import app.log.AppLogger
import app.log.PreferenceHelper
import app.component.AppComponentHolder
import io.reactivex.functions.Consumer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference

class PushNotificationSettingsFragment : BaseSettingsFragment(), Preference.OnPreferenceChangeListener {

    /**
     * Filled in onCreatePreferences; showErrorToast shows this same text for every failed save,
     * whatever error id it is given.
     */
    var saveFailedMessage: String? = null
    var noNetworkMessage: String? = null

    // maps each push type to its PushNotificationSetting
    val settingsById = HashMap<String, PushNotificationSetting>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val appComponent = AppComponentHolder.component()
        appComponent.inject(this)
        val accountInfo = AppComponentHolder.component().userProvider().currentUserAccount

        // The file name comes from PreferenceHelper.getKey and the current user account, so each
        // account has its own push_types set and per-type values. It is set before the resource
        // and the checkboxes are added, so they read and persist through that file.
        preferenceManager.sharedPreferencesName = PreferenceHelper.getKey("push_notifications", accountInfo)
        addPreferencesFromResource(R.xml.push_settings)

        saveFailedMessage = getString(R.string.error_saving, "")

        // no network available message

        noNetworkMessage = getString(R.string.no_network_connection_push_settings)

        val prefs = preferenceManager.sharedPreferences!!

        // A missing set yields an empty one, so no checkboxes are added. The result goes into the
        // companion field, which is shared by every instance and also read by onResume and
        // PushSettingUpdateConsumer.
        pushTypes = prefs.getStringSet("push_types", HashSet())

        val root = preferenceScreen

        for (pushType in pushTypes!!) {

            val pushNotificationSetting = PushNotificationSetting()

            // Each type gets its own checkbox. For a type X, the title is read from "X_name" and
            // the checked value from the boolean stored under "X" itself.
            val preference: Preference = ChatterCheckBoxPreference(activity)
            preference.isPersistent = true

            val name = prefs.getString(pushType + "_name", null)
            // The title is only assigned when it differs from the current one; a missing name
            // gives a null title and a null label.
            if (!android.text.TextUtils.equals(name, preference.title)) {
                preference.title = name
            }

            // a preference that requires a key must not be left without one: setKey checks it
            preference.key = pushType

            val enabled = prefs.getBoolean(pushType, false)
            // The default is the stored value, or false when none is stored. With the key set and
            // isPersistent on, the checkbox reflects that stored value.
            preference.setDefaultValue(enabled)

            root.addPreference(preference)

            // update data holder
            pushNotificationSetting.notificationLabel = name
            pushNotificationSetting.pushEnabled = enabled
            pushNotificationSetting.notificationTypeOrId = pushType

            // map it
            settingsById[pushType!!] = pushNotificationSetting
        }

        // A second pass finds each checkbox on the screen by its key and makes this fragment its
        // change listener, so every toggle goes through onPreferenceChange.
        for (notificationTypeOrId in pushTypes!!) {
            // attach listener
            val preference = findPreference<Preference>(notificationTypeOrId)
            preference!!.onPreferenceChangeListener = this
        }
    }

    override fun getTitleResId(): Int {
        return R.string.settings_category_notifications
    }

    /**
     * The id is only written to the debug log with an "n:" prefix. Callers pass either a reason
     * text or the setting's toString.
     */
    fun showErrorToast(errorId: String) {
        val message = "n:$errorId"
        AppLogger.logDebug(message)
        NetworkUtils.showToast(activity, saveFailedMessage, Toast.LENGTH_SHORT, false)
    }

    /**
     * Used both when a toggle is tried offline and when the screen resumes offline.
     */
    fun showNoNetworkToast() {
        AppLogger.logDebug("n" + "no network available.")
        NetworkUtils.showToast(activity, noNetworkMessage, Toast.LENGTH_SHORT, false)
    }

    override fun onPause() {
        super.onPause()

        val tracker = AnalyticsTracker.getInstance()

        val organizationName = AppLabelProvider.appName()

        //Get the enabled settings from the HashMap
        val enabledSettings = settingsById.keys.filterTo(ArrayList()) { settingsById[it]!!.pushEnabled }

        // The enabled ids are the keys whose cached pushEnabled is true. For example, three types
        // with one enabled give settingsEnabled a one-element array, and none enabled gives an
        // empty array. A JSONException from any put drops the whole event and logs an error
        // instead.
        try {
            //Add the app name
            val enabledSettingsAttrs = JsonAttributes.tabBarJson()
            enabledSettingsAttrs.put("appName", organizationName)
            //Create a JSON array of all the enabled setting ids
            val enabledSettingsIds = JSONArray()
            if (!enabledSettings.isEmpty()) {
                for (settingName in enabledSettings) {
                    enabledSettingsIds.put(settingName)
                }
            }
            enabledSettingsAttrs.put("settingsEnabled", enabledSettingsIds)
            val devNameAttrs = JSONObject()
            devNameAttrs.put("devNameOrId", "Saved Push Notification Settings")
            val enabledSettingsActionAttrs =
                JsonAttributes.eventTarget("pushnotifications", "pushnotifications-item", devNameAttrs)
            val enabledSettingsModuleAttrs = JSONObject()
            enabledSettingsModuleAttrs.put("context", "native")
            tracker.logEvent("user", enabledSettingsActionAttrs, enabledSettingsModuleAttrs, enabledSettingsAttrs, "click")
        } catch (e: JSONException) {
            AppLogger.logError("Unable to package event: tagPushNotificationSettings due to $e")
        }

    }

    /**
     * Always returns false, so the checkbox never changes its own state. Its checked state is set
     * later by PushSettingUpdateConsumer from the saved setting. Being offline, having an empty
     * cache, or an unknown key each ends with a toast and no save.
     */
    override fun onPreferenceChange(pref: Preference, `object`: Any?): Boolean {

        // check network connectivity - if offline, show error toast and stop
        val connectivityManager = chatterApp.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (!NetworkUtils.isConnected(connectivityManager)) {
            showNoNetworkToast()
            return false
        }

        // get the setting that corresponds to the push type
        if (settingsById.isEmpty()) {
            val GET_FAILED = "Settings are empty. GET failed."
            showErrorToast(GET_FAILED)
            return false
        }

        val pushNotificationSetting = settingsById[pref.key]
        if (pushNotificationSetting == null) {
            val GET_OR_POST_FAILED =
                "Setting's id was null. Either GET or POST failed."
            showErrorToast(GET_OR_POST_FAILED)
            return false
        }
        // Kept so the error handler below can put the cached value back if the save throws.
        val previousEnabled = pushNotificationSetting.pushEnabled
        // The new value must be a Boolean, as a checkbox preference gives; any other type throws
        // ClassCastException.
        pushNotificationSetting.pushEnabled = `object` as Boolean

        // Disable until a response is received
        pref.isEnabled = false

        // Passed to both the save and the consumer. The consumer compares its content with
        // FUNCTIONALITY_NOT_ENABLED to choose which toast to show.
        val errorRef = AtomicReference<String>()

        // The save is a separate subscription; if it errors, a log line is written, the cached
        // value is restored and the preference is enabled again.
        io.reactivex.Single.fromCallable(PushSettingSaveOnSubscribe(this, pushNotificationSetting, errorRef))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(PushSettingUpdateConsumer(this, pushNotificationSetting, errorRef), Consumer<Throwable> {
                AppLogger.logError(PushNotificationSettingsFragment::class.java.getSimpleName() + " error during update push setting call.")
                pushNotificationSetting.pushEnabled = previousEnabled
                pref.isEnabled = true
            })

        return false
    }

    /**
     * When online, every push-type checkbox is turned back on, including one still disabled by a
     * pending save. When offline, only the toast is shown and the checkboxes stay as they are.
     */
    override fun onResume() {
        super.onResume()

        val connectivityManager = chatterApp.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        // check for network connectivity

        if (NetworkUtils.isConnected(connectivityManager)) {
            // Enable the elements again

            for (pushType in pushTypes!!) {
                preferenceScreen?.findPreference<Preference>(pushType!!)?.isEnabled = true
            }

        } else {
            // if offline, show error toast
            showNoNetworkToast()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(resources.getColor(R.color.chatter_grey_background))
    }

    /**
     * pushTypes is replaced on each onCreatePreferences and is shared by all fragments and by
     * PushSettingUpdateConsumer.
     */
    companion object {
        // set of push types
        @JvmField
        var pushTypes: Set<String>? = HashSet()
    }
}

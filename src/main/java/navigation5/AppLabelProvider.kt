/*
 * Reads and writes the user's current app selection in a per-user preferences store named
 * app_launcher, and keeps the bridge controller's base URL query in step with the chosen app id.
 * saveCurrentApp records a default app id once, then calls setCurrentAppId, which saves the id and
 * rewrites appContextId through updateBaseUrl, and only then stores label, color and name. The
 * same store answers the time zone id lookup.
 */
package navigation5

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.net.Uri
import app.di3.AuraAppHolder
import app.log.PreferenceHelper
import com.salesforce.aura.CordovaController
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.core.interfaces.BridgeController
import com.salesforce.core.interfaces.TimeZoneProvider
import com.salesforce.nitro.data.model.App

/**
 * Tracks App preferences
 */
object AppLabelProvider : TimeZoneProvider {

    /**
     * Preference keys; OFFLINE_APP_ID and SYNTHETIC_APP_ID below are compared against app id
     * values rather than used as keys.
     */
    const val CURRENT_APP_ID_KEY: String = "CURRENT_APP_ID"
    const val CURRENT_APP_LABEL_KEY: String = "CURRENT_APP_LABEL"
    const val CURRENT_APP_COLOR_KEY: String = "CURRENT_APP_COLOR"
    const val CURRENT_APP_NAME_KEY: String = "CURRENT_APP_NAME"
    const val DEFAULT_APP_ID_KEY: String = "DEFAULT_APP_ID"
    const val OFFLINE_APPS_SELECTED_KEY: String = "OFFLINE_APP_SELECTED"
    const val OFFLINE_APP_ID: String = "OFFLINE_APP_ID"
    const val SYNTHETIC_APP_ID: String = "SYNTHETIC_APP_ID"
    /**
     * Read only by getTimezoneId; nothing in this object writes it.
     */
    private const val TIMEZONE_ID_KEY: String = "TIMEZONE_ID"


    /**
     * Retrieve the current list App ID
     * @return The last clicked app ID
     */
    @JvmStatic
    val currentAppId: String
        get() = getUserPreferences().getString(CURRENT_APP_ID_KEY, "")!!

    /**
     * Retrieve the current list App Label
     * @return The last clicked app label
     */
    @JvmStatic
    val currentAppLabel: String
        get() = getUserPreferences().getString(CURRENT_APP_LABEL_KEY, "")!!


    /**
     * Retrieve the current list App Color
     * @return The last clicked app color
     */
    @JvmStatic
    val currentAppColor: String
        get() = getUserPreferences().getString(CURRENT_APP_COLOR_KEY, "")!!

    /**
     * Retrieve the current App Name
     * @return The last clicked app name
     */
    @JvmStatic
    val currentAppName: String
        get() = getUserPreferences().getString(CURRENT_APP_NAME_KEY, "")!!

    /**
     * Store the current app id and update the base url with it
     * @param appId
     */
    @JvmStatic
    fun setCurrentAppId(appId: String?) {
        val cordovaController: CordovaController = BridgeRegistrar.component().cordovaController()
        // apply() updates the in-memory store at once and writes to disk later, so the getters see
        // the new id immediately.
        getUserPreferences().edit().putString(CURRENT_APP_ID_KEY, appId).apply()

        // The id is saved even when there is no controller or base URL; updateBaseUrl then leaves
        // the URL alone.
        updateBaseUrl(appId, cordovaController)
    }

    /**
     * Store the id, label, color and name of the current app.
     */
    @JvmStatic
    fun saveCurrentApp(app: App?) {
        // The default id is written only while none is stored, and never for the offline app;
        // putString with null removes the key, so a null app id keeps the key absent and a later
        // call can still set it.
        if (getUserPreferences().getString(DEFAULT_APP_ID_KEY, null) == null) {
            if (OFFLINE_APP_ID != app?.appId) {
                getUserPreferences().edit().putString(DEFAULT_APP_ID_KEY, app?.appId).apply()
            }
        }
        // A null app passes a null id, which updateBaseUrl ignores.
        setCurrentAppId(app?.appId)
        getUserPreferences().edit().putString(CURRENT_APP_LABEL_KEY, app?.label).apply()
        getUserPreferences().edit().putString(CURRENT_APP_COLOR_KEY, app?.headerColor).apply()

        //Use App Name if available else use App ID
        if (app?.developerName != null) getUserPreferences().edit()
            .putString(CURRENT_APP_NAME_KEY, app.developerName).apply()
        else getUserPreferences().edit().putString(CURRENT_APP_NAME_KEY, app?.appId).apply()
    }


    /**
     * Track if the user has selected an offline app
     *
     * @param isSelected
     */
    @JvmStatic
    fun setOfflineAppSelected(isSelected: Boolean) {
        getUserPreferences().edit().putBoolean(OFFLINE_APPS_SELECTED_KEY, isSelected).apply()
    }

    @JvmStatic
    fun getUserPreferences(): SharedPreferences {
        // Resolved again on every call from the app component and its current user account, so
        // each read and write follows whichever account is current.
        return PreferenceHelper.getUserSharedPreferences(
            AuraAppHolder.ComponentRegistrar.component().app(), "app_launcher",
            AuraAppHolder.ComponentRegistrar.component().user().currentUserAccount
        )
    }

    @JvmStatic
    fun getTooltipPreferences(): SharedPreferences {
        // Unlike getUserPreferences, no user account is passed here.
        return AuraAppHolder.ComponentRegistrar.component().app().getSharedPreferences(
            "tooltip_prefs",
            MODE_PRIVATE
        )
    }

    override fun getTimezoneId(): String? {
        // Returns null when no time zone id is stored.
        return getUserPreferences().getString(TIMEZONE_ID_KEY, null)
    }

    @JvmStatic
    fun updateBaseUrl(appId: String?, cordovaController: BridgeController?) {
        // Nothing happens unless the controller, its base URL and the app id are all non-null.
        if (null != cordovaController && null != cordovaController.baseUrl && null != appId) {
            val baseUri: Uri = Uri.parse(cordovaController.baseUrl)
            // For the synthetic app, appContextId is dropped and every other parameter is copied
            // back in order, e.g. p?x=1&appContextId=9 becomes p?x=1.
            if (SYNTHETIC_APP_ID == appId) {
                cordovaController.baseUrl = baseUri.queryParameterNames.toList()
                    .fold(baseUri.buildUpon().clearQuery()) { builder, key ->
                        if ("appContextId" != key) {
                            builder.appendQueryParameter(
                                key,
                                baseUri.getQueryParameter(key)
                            )
                        } else {
                            builder
                        }
                    }.build().toString()
            } else {
                // Each existing parameter is rebuilt with appContextId replaced by appId;
                // queryParameterNames is a set and getQueryParameter returns the first value, so
                // repeated keys collapse to one.
                var uriBuilder: Uri.Builder = baseUri.queryParameterNames.toList()
                    .fold(baseUri.buildUpon().clearQuery()) { builder, key ->
                        builder.appendQueryParameter(
                            key,
                            if ("appContextId" == key) appId
                            else baseUri.getQueryParameter(key)
                        )
                    }

                // With no appContextId present it is appended last, e.g. p?x=1 with id 5 becomes
                // p?x=1&appContextId=5.
                if (baseUri.queryParameterNames.none { it == "appContextId" }) {
                    uriBuilder = uriBuilder.appendQueryParameter("appContextId", appId)
                }

                cordovaController.baseUrl = uriBuilder.build().toString()
            }
        }
    }
}

/*
 * Builds the `org.json` payloads used for analytics events. `tabBarJson` supplies two feature-flag
 * attributes. `appInfoJson`, `itemListJson` and `tagDeeplink` each start from it and add their own
 * keys. `eventTarget` and `of` build the target and record-context objects that accompany an
 * event. Most builders log `JSONException`s and return null or skip the event instead of throwing,
 * but `eventTarget` and `of` let the exception propagate.
 */
package com.salesforce.util

import analytics.EventLogger
import app.di3.ComponentHolder
import app.log.AppLogger
import org.json.JSONException
import org.json.JSONObject

object JsonAttributes {
    @JvmStatic
    fun tabBarJson(): JSONObject {
        val jsonObj = JSONObject()

        try {
            // Until settings load, both keys hold the string "unknown" rather than a boolean, so
            // readers of this payload must accept either type.
            if (ComponentHolder.getComponent().feature().isSettingsLoaded) {
                jsonObj.put("hasLightningOnMobile", ComponentHolder.getComponent().feature().isOfflineAllowed())
                jsonObj.put("hasCustomTabBarOnMobile", ComponentHolder.getComponent().feature().isPlatformNavEnabled())
            } else {
                jsonObj.put("hasLightningOnMobile", "unknown")
                jsonObj.put("hasCustomTabBarOnMobile", "unknown")
            }
        } catch (e: JSONException) {
            // A failure after the first put still returns the partly filled object.
            AppLogger.logErrorWithCause("unable to get Tab Bar AILTN Tag ", e)
        }

        return jsonObj
    }

    fun appInfoJson(
        appName: String?
    ): JSONObject?{
        try {
            val jsonObj = tabBarJson()
            jsonObj.put("appName", appName)
            // In `org.json`, putting a null value removes the key. So `previousApp` is never
            // present, and `appName` is absent when null.
            jsonObj.put("previousApp", null)
            return jsonObj
        } catch (e: JSONException) {
            AppLogger.logErrorWithCause("Could not get current app name.", e)
            // Callers get null rather than a partial object on a JSON error.
            return null
        }
    }

    fun itemListJson(
        appName: String?,
        numOfItems: String?
    ): JSONObject?{
        try {
            val jsonObj = tabBarJson()
            jsonObj.put("appName", appName)
            // As in `appInfoJson`, these null puts leave `itemType`, `standardType` and
            // `fetchedFromCache` out of the object. A null `appName` or `numOfItems` is left out
            // as well.
            jsonObj.put("itemType", null)
            jsonObj.put("standardType", null)
            jsonObj.put("numOfItems", numOfItems)
            jsonObj.put("fetchedFromCache", null)
            return jsonObj
        } catch (e: JSONException) {
            AppLogger.logErrorWithCause("Could not get current app name.", e)
            return null
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun eventTarget(target: String?, scope: String?, context: JSONObject?): JSONObject {
        // Null `target` or `scope` is simply not written, and `context` is added only when given.
        // An empty object is therefore possible.
        val jsonObject = JSONObject()
        jsonObject.put("target", target);
        jsonObject.put("scope", scope);
        if (context != null) {
            jsonObject.put("context", context)
        }
        return jsonObject
    }

    /** The record context of an event: the record's id and its type (the keys packageRecordAttributes writes). */
    @JvmStatic
    @Throws(JSONException::class)
    fun of(recordId: String?, type: String?): JSONObject = JSONObject().put("recordId", recordId).put("type", type)

    fun tagDeeplink(eventLogger: EventLogger, deeplinkType: String?, landingPage: String?) {
        try {
            // No event is logged when the deeplink type is null.
            if (deeplinkType != null) {
                val  dbContextJson = JSONObject()
                dbContextJson.put("devNameOrId", "DeepLink")
                val contextJson = eventTarget("deeplink", "deeplink-item", dbContextJson)
                val attributeJson1 = tabBarJson()
                attributeJson1.put("deeplinktype", deeplinkType)
                attributeJson1.put("landingPage", landingPage)
                // Logged as a user "click" on the "deeplink" target, with the tab-bar flags plus
                // the deeplink type and landing page as attributes.
                eventLogger.logEvent("user", contextJson, null, attributeJson1, "click");
            }
        } catch (e: JSONException) {
            AppLogger.logErrorWithCause("Unable to package attributes for event: tagDeeplink ", e);
        }
    }
}

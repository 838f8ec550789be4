/*
 * Reads local dev preview settings from an optional launch-argument Bundle. Each setting comes
 * back either as a raw string or as an android.util.Pair of its Bundle key and value, so callers
 * get the parameter name with the value. isEmpty combines three of the Pair getters, and with no
 * Bundle every getter yields null.
 */
package com.salesforce.aura

import android.os.Bundle
import android.util.Pair

import app.text2.StringHelper

class BridgeCordovaUrlQueryParams(private val devLaunchArgs: Bundle? = null) {

    fun isEmpty(): Boolean {
        // True as soon as any one of mode, server URL or server ID is missing; the app ID is not
        // checked.
        return getAuraLocalDevPreviewModeParam() == null
                || getAuraLocalDevPreviewServerUrlParam() == null
                || getAuraLocalDevPreviewServerIdParam() == null
    }

    fun getAuraLocalDevPreviewAppId(): String? {
        return devLaunchArgs?.getString(AURA_LDP_APPID_PARAM_KEY)
    }

    fun getAuraLocalDevPreviewModeParam(): Pair<String, String>? {
        val mode = devLaunchArgs?.getString(AURA_LDP_MODE_PARAM_KEY, "")
        // A null Bundle, an absent key and a value StringHelper.isBlank reports blank all give
        // null; the server ID and URL getters below follow the same rule.
        return if (StringHelper.isBlank(mode)) null else Pair(AURA_LDP_MODE_PARAM_KEY, mode)
    }

    fun getAuraLocalDevPreviewServerIdParam(): Pair<String, String>? {
        val serverId = devLaunchArgs?.getString(AURA_LDP_SERVER_ID_PARAM_KEY, "")
        return if (StringHelper.isBlank(serverId)) null else Pair(AURA_LDP_SERVER_ID_PARAM_KEY, serverId)
    }

    fun getAuraLocalDevPreviewServerUrlParam(): Pair<String, String>? {
        val serverUrl = devLaunchArgs?.getString(AURA_LDP_SERVER_URL_PARAM_KEY, "")
        return if (StringHelper.isBlank(serverUrl)) null else Pair(AURA_LDP_SERVER_URL_PARAM_KEY, serverUrl)
    }

    companion object {
        private const val AURA_LDP_MODE_PARAM_KEY = "aura.mode"
        private const val AURA_LDP_APPID_PARAM_KEY = "LightningExperienceAppID"
        const val AURA_LDP_SERVER_ID_PARAM_KEY = "aura.ldpServerId"
        const val AURA_LDP_SERVER_URL_PARAM_KEY = "aura.ldpServerUrl"
    }
}

/*
 * Plugin lifecycle hooks; onCreate gets the host Activity, which may be null.
 */
package com.salesforce.mobile.extension.sdk.spi.lifecycle

import android.app.Activity

interface PluginLifecycle {
    fun onCreate(hostActivity: Activity?)
    fun onPause()
    fun onResume()
    fun onDestroy()
}

/*
 * Android view model base that keeps the passed JwsHeader plugin as a read-only property.
 */
package com.salesforce.briefcase.plugin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.plugin.base.PluginBase as JwsHeader

open class PluginViewModel(application: Application, plugin: JwsHeader) : AndroidViewModel(application) {
    val plugin = plugin
}

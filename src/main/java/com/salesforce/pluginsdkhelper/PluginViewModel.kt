package com.salesforce.pluginsdkhelper

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.plugin.base.PluginBase

/**
 * The viewmodel to hold state for a Plugin object
 */
open class PluginViewModel(application: Application, val plugin: PluginBase) : AndroidViewModel(application)

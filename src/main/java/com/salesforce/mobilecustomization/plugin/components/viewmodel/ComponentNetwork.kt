package com.salesforce.mobilecustomization.plugin.components.viewmodel

import app.network4.NetworkUtils
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel

/**
 * Whether the device has a usable network, read through the plug-in's application context.
 */
internal fun ComponentViewModel.isNetworkAvailable(): Boolean =
    NetworkUtils.INSTANCE.isNetworkAvailable(api.contextHolder?.appContext)

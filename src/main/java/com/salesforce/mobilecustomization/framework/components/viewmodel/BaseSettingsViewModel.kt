/*
 * Declares the settings view-model contract: subclasses look up a label by item id, toggle an
 * item, or drill into it.
 */
package com.salesforce.mobilecustomization.framework.components.viewmodel

import com.salesforce.mobile.extension.sdk.api.PlatformAPI

abstract class BaseSettingsViewModel(api: PlatformAPI): ComponentViewModel(api) {

    companion object {
        const val KEY = "BaseSettingsViewModel"
    }

    abstract fun getLabelValue(id: String): String

    abstract fun toggle(id: String)

    abstract fun drillIn(id: String)
}

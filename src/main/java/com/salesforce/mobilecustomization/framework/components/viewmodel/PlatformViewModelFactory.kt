/*
 * Builds ViewModels for a ViewModelProvider. ComponentViewModel subclasses get the stored
 * PlatformAPI, and other classes go to the default no-argument creation.
 */
package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * A class which passes the [PlatformAPI] instance via the ViewModel constructor.
 */
class PlatformViewModelFactory(val api: PlatformAPI) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (ComponentViewModel::class.java.isAssignableFrom(modelClass)) {
            // The class needs a public constructor that takes exactly one PlatformAPI, or
            // reflection throws NoSuchMethodException.
            return modelClass.getConstructor(PlatformAPI::class.java).newInstance(api)!!
        } else {
            return super.create(modelClass)
        }
    }
}

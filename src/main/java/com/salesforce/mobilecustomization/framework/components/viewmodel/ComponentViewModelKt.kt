package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose3.LocalPlatformAPI as localPlatformAPI

/**
 * Get an existing or create a new instance of a ViewModel extending the [ComponentViewModel] class within the scope of
 * the current ViewModelStoreOwner, provided via [LocalViewModelStoreOwner]
 * and bound to the component currently being recomposed.
 */
@Composable
fun <VM : ViewModel> componentViewModel(
    modelClass: Class<VM>,
    key: String
): VM {
    // This composable throws if it is called where no ViewModelStoreOwner is provided.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // It also throws if no PlatformAPI is provided, even when the requested class does not need
    // one.
    val platformAPI = localPlatformAPI.current ?: throw IllegalStateException("No API was provided via LocalPlatformAPI")
    val factory = PlatformViewModelFactory(platformAPI)

    return ViewModelProvider(viewModelStoreOwner, factory).get(key, modelClass)
}

package com.salesforce.mobilecustomization.components.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.mobilecustomization.components.data.context.LocalDataProvider
import app.viewmodel2.ViewModelStoreLocal

/**
 * The following viewModel function is provided (instead of using the viewmodel() function directly)
 * to wrap the functionality with the specialized viewmodel factory shared by customizations.
 *
 * With this function view models will be able to access a data bridge for obtaining information
 * required by the component
 */
@Composable
fun <VM : ViewModel> customizationComponentViewModel(
    modelClass: Class<VM>,
    key: String
): VM {
    // LocalViewModelStoreOwner can be null
    val viewModelStoreOwner = ViewModelStoreLocal.currentViewModelStoreOwner()
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // LocalDataProvider is a custom CompositionLocal provided by the calling function
    val dataProvider = LocalDataProvider.current
        ?: error("No API was provided via LocalDataProvider")

    // A new factory is made on each composition; the store still returns the existing instance for
    // the same key, so the factory only matters on first creation.
    val factory = CustomizationViewModelFactory(dataProvider)

    // The key scopes the instance within the owner's store, so two components with the same key
    // and class share one view model.
    val viewModel: VM = ViewModelProvider(viewModelStoreOwner, factory).get(key, modelClass)
    return viewModel
}

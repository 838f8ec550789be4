package com.salesforce.mobilecustomization.components.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.mobilecustomization.components.data.DataProvider

/**
 * ViewModel factory for customized view models.
 *
 * This will use the dataProvider for values in the ViewModelFactory so the ViewModel can also
 * access the DataProvider.  All view models should be based on CustomizationBaseViewModel which
 * guarantees it will have the dataProvider parameter
 */
class CustomizationViewModelFactory(
    private val dataProvider: DataProvider
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Customization view models are built reflectively and must declare a public constructor
        // taking exactly one DataProvider, or getConstructor throws.
        if (CustomizationBaseViewModel::class.java.isAssignableFrom(modelClass)) {
            return modelClass.getConstructor(DataProvider::class.java)
                .newInstance(dataProvider)
        }
        // Other view models fall back to the no-argument constructor path.
        return super.create(modelClass)
    }
}

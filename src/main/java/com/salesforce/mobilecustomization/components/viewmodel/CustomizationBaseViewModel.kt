package com.salesforce.mobilecustomization.components.viewmodel

import androidx.lifecycle.ViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider

/**
 * This is a base view model that all customization based view models should extend.
 * At a minimum extending this allows access the DataProvider to access public data.
 */
abstract class CustomizationBaseViewModel(
    val dataProvider: DataProvider
) : ViewModel()

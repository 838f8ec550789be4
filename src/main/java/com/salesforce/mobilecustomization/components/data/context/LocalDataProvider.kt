package com.salesforce.mobilecustomization.components.data.context

import androidx.compose.runtime.ProvidableCompositionLocal
import com.salesforce.mobilecustomization.components.data.DataProvider

/** The composition local holding the components' data provider (null when not provided). */
val LocalDataProvider: ProvidableCompositionLocal<DataProvider?>
    get() = DataProviderLocal.getLocalDataProvider()

package com.salesforce.mobilecustomization.components.data.context

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local telling whether the screen's data was refreshed (false when not provided). */
val LocalDataRefresh: ProvidableCompositionLocal<Boolean>
    get() = DataRefreshLocal.getLocalDataRefresh()

package com.salesforce.mobilecustomization.components.data.context

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local telling whether a component is the only one on its screen (false when not provided). */
val LocalSingleContainer: ProvidableCompositionLocal<Boolean>
    get() = SingleContainerLocal.getLocalSingleContainer()

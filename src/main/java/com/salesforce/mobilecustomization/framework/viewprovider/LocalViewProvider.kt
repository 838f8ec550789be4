package com.salesforce.mobilecustomization.framework.viewprovider

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local holding the provider that renders customization views (one that renders none when not provided). */
val LocalViewProvider: ProvidableCompositionLocal<MCFViewProvider>
    get() = ViewProviderLocal.getLocalViewProvider()

package com.salesforce.mobilecustomization.components.data.context

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local holding the current search term (null when not provided). */
val LocalSearchTerm: ProvidableCompositionLocal<String?>
    get() = SearchTermLocal.getLocalSearchTerm()

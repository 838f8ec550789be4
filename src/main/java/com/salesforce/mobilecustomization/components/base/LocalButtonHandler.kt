package com.salesforce.mobilecustomization.components.base

import androidx.compose.runtime.ProvidableCompositionLocal
import com.salesforce.mobilecustomization.components.data.MCFButtonHandling

/** The composition local holding the handlers that buttons report presses to (null when not provided). */
val LocalButtonHandler: ProvidableCompositionLocal<List<MCFButtonHandling>?>
    get() = ButtonTextStyles.getLocalButtonHandler()

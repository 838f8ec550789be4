package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Sends a recommended utterance the user tapped; IxnolioSessionClient provides its
 * invokeRecommendedUtterance here. Readers hand it on as a click handler, so with none provided it
 * does nothing.
 */
val LocalInvokeRecommendedUtterance = staticCompositionLocalOf<(String) -> Unit> { {} }

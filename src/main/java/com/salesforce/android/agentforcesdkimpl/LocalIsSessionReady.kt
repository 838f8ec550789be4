package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Tells whether the session accepts new input; IxnolioSessionClient provides a reader of its
 * isReady, and with none provided it is null.
 */
val LocalIsSessionReady = staticCompositionLocalOf<(() -> Boolean)?> { null }

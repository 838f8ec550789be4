package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Selects the agent of the session by its id; IxnolioSessionClient provides its selectAgent here,
 * and with none provided it is null.
 */
val LocalSelectAgent = staticCompositionLocalOf<((String) -> Unit)?> { null }

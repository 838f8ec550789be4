package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The session's feature settings as the response views read them; with none provided, the
 * session client's current settings.
 */
val LocalIxnolioSettings = staticCompositionLocalOf { IxnolioSessionClient.contextConfig }

package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The session's observability service; IxnolioSessionClient provides its telemetry (null until
 * set), and with none provided it is null.
 */
val LocalInstrumentation = staticCompositionLocalOf<CopilotO11yService?> { null }

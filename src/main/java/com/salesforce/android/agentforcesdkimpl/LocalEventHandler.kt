package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The handler the conversation's header hands its events to; none is provided by default.
 */
val LocalEventHandler = staticCompositionLocalOf<Any?> { null }

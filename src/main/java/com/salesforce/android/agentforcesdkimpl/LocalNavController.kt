package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * The session container's navigation controller; IxnolioSessionClient provides the one its NavHost
 * uses, and with none provided it is null.
 */
val LocalNavController = staticCompositionLocalOf<NavHostController?> { null }

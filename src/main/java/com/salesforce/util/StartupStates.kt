package com.salesforce.util

import com.salesforce.easdk.impl.data.collection.FunctionDispatcher

/**
 * How the app was started since the previous launch, worked out from these prefs (the shared
 * factory's kind 11, which then stores this launch's versions).
 */
val StartupAnalyzerPrefs.startupState: AppStartupState
    get() = FunctionDispatcher(this, 11).invoke() as AppStartupState

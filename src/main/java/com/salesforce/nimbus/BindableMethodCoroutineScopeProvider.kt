package com.salesforce.nimbus

import kotlinx.coroutines.CoroutineScope

/**
 * A plugin whose bound methods are launched in its own [coroutineScope] instead of running on the
 * bridge's thread.
 */
interface BindableMethodCoroutineScopeProvider {
    val coroutineScope: CoroutineScope
}

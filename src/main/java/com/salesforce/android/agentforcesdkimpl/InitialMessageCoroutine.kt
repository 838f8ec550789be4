package com.salesforce.android.agentforcesdkimpl

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the welcome recommended actions again once the session has been reset, so the empty
 * conversation opens with its first suggestions. The continuation argument is unused.
 */
class InitialMessageCoroutine(private val client: IxnolioSessionClient, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.loadRecommendedActions()
    }
}

/*
 * Declares a Service whose requests all answer asynchronously: each completion receives the
 * requested object or null, together with a Throwable or null.
 */
package com.salesforce.lsdkservice

import com.salesforce.lmr.priming.PrefetchService
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.nimbus.plugins.lds.adapter.LdsPrimingService
import com.salesforce.nimbus.plugins.lds.adapter.LdsService
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager

interface LSDKServiceRequesting : Service {

    /**
     * Takes an optional provider of child instrumentation contexts and hands back the
     * LsdkServiceManager through the completion.
     */
    fun requestLsdkService(
        o11yChildContextProvider: O11yChildContextProvider?,
        completion: (LsdkServiceManager?, Throwable?) -> Unit)

    /**
     *  Requests the LDS service.
     */
    fun requestLdsService(completion: (ldsService: LdsService?, error: Throwable?) -> Unit)

    /**
     *  Requests the LDS priming service.
     */
    fun requestLdsPrimingService(completion: (ldsPrimingService: LdsPrimingService?, error: Throwable?) -> Unit)

    /**
     * Requests the draft manager.
     */
    fun requestDraftManager(completion: (manager : DraftManager?, error:Throwable?) -> Unit)

    /**
     * Completes with the prefetch service, or with an error instead.
     */
    fun requestPrefetchService(completion: (prefetchService: PrefetchService?, error:Throwable?) -> Unit)

}

package com.salesforce.mobile.extension.sdk.api.priming

import priming.PrimingResult

/**
 * Receives progress and final status while a primer runs; may be called more than once.
 */
interface PrimingCallback {
    fun onUpdate(status: PrimingResult)
}

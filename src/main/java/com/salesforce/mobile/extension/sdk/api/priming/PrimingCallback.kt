package com.salesforce.mobile.extension.sdk.api.priming

import app.priming4.PrimingResult2

/**
 * Receives progress and final status while a primer runs; may be called more than once.
 */
fun interface PrimingCallback {
    fun onUpdate(status: PrimingResult2)
}

package com.salesforce.mobile.extension.sdk.api.priming

import app.priming4.AppException
import app.priming4.PrimingResult2
import app.priming4.ProgressState

/**
 * Receives progress and final status while a primer runs; may be called more than once.
 */
fun interface PrimingCallback {
    fun onUpdate(status: PrimingResult2)

    /** Reports that the primer finished. */
    fun success() = onUpdate(PrimingResult2(ProgressState.SUCCESS))

    /** Reports that the primer failed with [message]. */
    fun fail(message: String) = onUpdate(PrimingResult2(ProgressState.ERROR).apply { result = AppException(message) })

    /** Reports that the primer is still running; the result has no slot for the fraction done. */
    fun progress(fraction: Double) = onUpdate(PrimingResult2(ProgressState.PROGRESS))
}

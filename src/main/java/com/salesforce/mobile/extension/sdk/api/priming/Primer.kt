/*
 * Declares how a primer is started with optional params, an optional transaction ID and an
 * optional callback.
 */
package com.salesforce.mobile.extension.sdk.api.priming

import app.priming4.PrimingParams

interface Primer {
    fun prime(
        params: PrimingParams?,
        callback: PrimingCallback?
    )

    fun prime(
        params: PrimingParams?,
        transactionID: String?,
        callback: PrimingCallback?
    )
}

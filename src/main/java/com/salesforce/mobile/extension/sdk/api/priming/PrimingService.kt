/*
 * Lets callers add a Primer to this service and remove it again.
 */
package com.salesforce.mobile.extension.sdk.api.priming

interface PrimingService {

    fun register(primer: Primer)

    fun unregister(primer: Primer)
}

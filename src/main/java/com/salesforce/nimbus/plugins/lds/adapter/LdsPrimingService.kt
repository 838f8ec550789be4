/*
 * Declares one factory method that returns a PrimingSession to callers.
 */
package com.salesforce.nimbus.plugins.lds.adapter

interface LdsPrimingService {
    fun createPrimingSession(): PrimingSession

}

/*
 * Logs events by category and times transactions; startTransaction returns the ID that
 * stopTransaction takes.
 */
package com.salesforce.tesdk.instrumentation

import app.analytics5.EventCategory

interface TableauEinsteinInstrumenting {
    fun <T> log(schemaType: EventCategory, event: T)
    fun startTransaction(name: String): String
    fun stopTransaction(transactionID: String)
}

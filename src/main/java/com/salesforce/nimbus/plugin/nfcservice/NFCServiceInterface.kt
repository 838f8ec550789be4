package com.salesforce.nimbus.plugin.nfcservice

/**
 * Failures reach callers through the callbacks' NFCServiceFailure parameter, which is declared
 * non-null. Options are nullable on erase, read and write, so implementations must handle calls
 * that pass no options.
 */
interface NFCServiceInterface {

    /** Returns a [NFCRecord] using the provided [payload] via the [callback]. */
    fun createTextRecord(payload: TextPayload, callback: (NFCRecord?, NFCServiceFailure?) -> Unit)

    /** Returns a [NFCRecord] using the provided [payload] via the [callback]. */
    fun createUriRecord(payload: String, callback: (NFCRecord?, NFCServiceFailure?) -> Unit)

    /** Erases messages and invokes the [callback] with any failure. */
    fun erase(options: NFCServiceOptions?, callback: (NFCServiceFailure?) -> Unit)

    /** Reads in one or more messages and returns them to the [callback], also returns any failure. */
    fun read(options: NFCServiceOptions?, callback: (Array<NFCMessage>?, NFCServiceFailure?) -> Unit)

    /** Writes one or more records and returns a failure to the [callback], if one occurs. */
    fun write(payloads: Array<NFCRecord>, options: NFCServiceOptions?, callback: (NFCServiceFailure?) -> Unit)
}

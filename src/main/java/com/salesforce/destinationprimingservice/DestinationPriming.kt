package com.salesforce.destinationprimingservice

import com.salesforce.mobile.extension.sdk.common.models.Destination

/**
 * A protocol which represents a service which can prime individual destination instances.
 *
 * This interface acts as the contract for setup of individual destination divisions.
 *
 * To add implementors, extensions should be able to leverage the configuration of it's destinations to setup networking
 * layers and additional priming work necessary to enable services prior to their first invocation.
 */
interface DestinationPriming {
    /**
     * Prime the specified destinations and call back into the [completion] handler upon completion of all setup.
     *
     * @param destinations a set of destinations to be setup by the protocol conformer.
     * @param transactionID an optional notion of a transaction id, which would associated with a given priming operation. If a transaction id is not specified, implementers are enabled to generate their own and store it in the state of the object.
     * @param completion a closure which will be called upon completion of the operation.
     */
    fun prime(
        destinations: Set<Destination>,
        transactionID: String? = null,
        completion: (Result<Unit>) -> Unit
    )
}

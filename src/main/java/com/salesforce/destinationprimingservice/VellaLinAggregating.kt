package com.salesforce.destinationprimingservice

/**
 * A protocol which represents a destination priming aggregate service. This service will distribute
 * calls to added [DestinationPriming] instances and indicate completion of all priming operations.
 */
interface VellaLinAggregating {
    /**
     * Primers added here receive the distributed prime calls; completion is reported once all of
     * them finish.
     */
    fun addPrimer(primer: DestinationPriming)
    fun removePrimer(primer: DestinationPriming)
}

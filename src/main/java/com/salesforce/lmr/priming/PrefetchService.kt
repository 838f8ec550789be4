package com.salesforce.lmr.priming

/**
 * Interface that expose a `prefech` method that would prefetch resources from a resource request.
 */
public interface PrefetchService {
    /**
     * Prefect the resource request described by the provided [prefetchRequest]
     *
     * @param prefetchRequest The [PrefetchRequest] describing the resources to prefetch.
     */
    public fun prefetch(prefetchRequest: PrefetchRequest)
}

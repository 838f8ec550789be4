package lds.priming

/**
 * Batch evicted response. This represent a batch that was evicted
 */
data class BatchEvicted(val skippedIds: List<String>, val evictedIds: List<String>) : EvictStatus(BatchStatus.EVICTED)

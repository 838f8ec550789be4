package lds.priming

/**
 * Evict error. This represent an error that occurred while evict
 */
data class EvictError(val message: String) : EvictStatus(BatchStatus.ERROR)

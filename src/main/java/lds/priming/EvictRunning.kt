package lds.priming

/**
 * Evict running. This represent a batch evict is currently running
 */
data class EvictRunning(val message: String) : EvictStatus(BatchStatus.RUNNING)

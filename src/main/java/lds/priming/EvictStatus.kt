package lds.priming

/**
 * Evict response. This represent a base model for the evict action
 */
sealed class EvictStatus(val status: BatchStatus)

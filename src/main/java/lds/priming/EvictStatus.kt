package lds.priming

/**
 * Evict response. This represent a base model for the evict action
 */
abstract class EvictStatus(val status: BatchStatus)

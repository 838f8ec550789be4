package com.salesforce.nimbus.plugins.lds

/**
 * Each call yields a separate session, so work and results of one session stay apart from those of
 * another.
 */
public interface LdsPrimingService {
    /**
     * Creates a new [PrimingSession] for step-based record priming.
     *
     * The returned [PrimingSession] allows you to:
     * - Enqueue priming work items using [PrimingSession.enqueue].
     * - Observe priming results via [PrimingSession.primingResultFlow].
     * - Cancel operations using [PrimingSession.cancel].
     *
     * @return A [PrimingSession] instance for managing record priming operations.
     */
    public fun createPrimingSession(): PrimingSession
}

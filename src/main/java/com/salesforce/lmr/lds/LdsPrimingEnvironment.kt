/*
 * Gates priming-session creation on the worker environment state. It forwards to a service
 * supplied through initializeService only while that state is READY, and throws
 * IllegalStateException otherwise.
 */
package com.salesforce.lmr.lds

import com.salesforce.lmr.workers.interfaces.WorkerEnvironment
import com.salesforce.nimbus.plugins.lds.adapter.LdsPrimingService
import com.salesforce.nimbus.plugins.lds.adapter.PrimingSession

class LdsPrimingEnvironment : WorkerEnvironment.StateHolder(), LdsPrimingService {

    private lateinit var ldsPrimingService: LdsPrimingService

    override fun createPrimingSession(): PrimingSession {
        when (val currentState = workerEnvironmentState) {
            WorkerEnvironment.State.READY -> return ldsPrimingService.createPrimingSession()

            else -> throw IllegalStateException("WorkerEnvironment is $currentState, createPrimingSession can be called only when WorkerEnvironment is READY.")
        }
    }


    /**
     * Must run before createPrimingSession reaches the READY branch, or reading the lateinit field
     * throws UninitializedPropertyAccessException. A later call replaces the earlier service.
     */
    fun initializeService(ldsPrimingService: LdsPrimingService) {
        this.ldsPrimingService = ldsPrimingService
    }
}

package com.salesforce.lmr.lds

/**
 * The worker environment's priming service: hands out priming sessions from the service set by
 * initializeService, only while the environment is READY.
 */
typealias LdsPrimingServiceManager = LdsPrimingEnvironment

package com.salesforce.lmr.workers

/**
 * The worker environment's page reference resolver: it waits for the environment to be READY and
 * hands each request to the delegate set from the bootstrap script's exports.
 */
typealias PageRefResolverManager = ChatSubmitState

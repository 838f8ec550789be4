package com.salesforce.util

import com.salesforce.chatter.ChatterApp

/**
 * Counts the work enqueued for the app and returns the result.
 */
suspend fun appStartupLambda(app: ChatterApp): Any? =
    JobLimitGuard.countEnqueuedWorkByTag(app)

/*
 * Coroutine context element that logs any uncaught coroutine failure under one fixed message and
 * does not rethrow it. Its class-load block runs AppInitializer.ensureInitialized. The constructor
 * takes the key the element is stored under.
 */
package com.salesforce.util;

import app.bridge.AppInitializer;
import app.log.AppLogger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class JobSchedulingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    static {
        AppInitializer.ensureInitialized();
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        AppLogger.logErrorWithCause("JobScheduling ErrorHandler Coroutine failure", throwable);
    }

    public JobSchedulingExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}

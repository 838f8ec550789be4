/*
 * Single callback through which code hands an ExecutionException over to be handled.
 */
package com.salesforce.android.common.concurrent;

import java.util.concurrent.ExecutionException;

public interface ExecutionExceptionPolicy {

    void onExecutionException(ExecutionException exception);
}

package com.salesforce.android.common.concurrent;

import com.salesforce.android.common.logging.LogFactory;

import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A utility class that contains default implementations of {@link ExecutionExceptionPolicy}s.
 */
public class ExecutionExceptionPolicies {

    private static final Logger LOGGER = LogFactory.getLogger(ExecutionExceptionPolicies.class);

    /**
     * Simply takes the encountered {@link ExecutionException} and wraps it in a runtime exception
     * before re-throwing it.  Useful if the calling code wants to know something went wrong but
     * does not have to handle the exception explicitly.
     */
    public static final ExecutionExceptionPolicy CONVERT_TO_RUNTIME_EXCEPTION = new ExecutionExceptionPolicy() {
        @Override
        public void onExecutionException(ExecutionException ex) {
            // The original ExecutionException is kept as the cause, so its own cause stays
            // reachable through getCause().getCause().
            throw new RuntimeException(ex);
        }
    };

    /**
     * Simply logs the exception.  After the exception is logged, the exception is then safely
     * swallowed.
     */
    public static final ExecutionExceptionPolicy LOG_EXCEPTION = new ExecutionExceptionPolicy() {
        @Override
        public void onExecutionException(ExecutionException ex) {
            // The exception is passed as the thrown argument so the stack trace is logged along
            // with the message. Nothing is rethrown, so the caller carries on.
            LOGGER.log(Level.WARNING, ex.getMessage(), ex);
        }
    };

    /**
     * Combines the supplied policies into one that applies each of them in order.
     *
     * @throws NullPointerException if any supplied policy is null
     */
    public static ExecutionExceptionPolicy policyChain(final ExecutionExceptionPolicy... policies) {
        // Every element is checked before the chain is built, so a null fails at construction time
        // rather than partway through handling an exception.
        for (ExecutionExceptionPolicy p : policies) {
            if (p == null) {
                throw new NullPointerException("Policy in supplied chain was null");
            }
        }
        // The varargs array is captured by reference. Changing it after this call changes the
        // chain, and any nulls put in later are not checked.
        return new ExecutionExceptionPolicy() {
            @Override
            public void onExecutionException(ExecutionException ex) {
                // Policies run in the order they were supplied. A policy that throws, such as
                // CONVERT_TO_RUNTIME_EXCEPTION, stops the later ones, so put it last.
                for (ExecutionExceptionPolicy p : policies) {
                    p.onExecutionException(ex);
                }
            }
        };
    }

    /**
     * Private constructor to prevent direct instantiation of this class.
     */
    private ExecutionExceptionPolicies() {
        // Private constructor to prevent direct instantiation
        throw new UnsupportedOperationException(ExecutionExceptionPolicies.class.getSimpleName()
                + " should not be instantiated directly.");
    }

}

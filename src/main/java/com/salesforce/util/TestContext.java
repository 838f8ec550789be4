package com.salesforce.util;

import android.support.annotation.Nullable;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one instance per process: TestContextImpl for test runs and TestContextNull otherwise.
 */
public abstract class TestContext {

    private static volatile TestContext instance = null;

    @SuppressFBWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
    protected volatile boolean mTestRun;

    protected final Map<String, Map<String, Object>> mTestValues;

    public TestContext() {
        mTestValues = new HashMap<>();
    }

    /**
     * Returns an instance of the TestContext implementation depending on the
     * test run flag. If the test run flag does not match the current instance's
     * then recreate the instance to match.
     *
     * @param testRun true for a test run, false for a normal run.
     * @return the TestContext instance
     */
    public static synchronized TestContext getInstance(boolean testRun) {
        // Asking with a different flag throws away the current instance, and the values it held
        // are lost.
        if (instance != null && instance.mTestRun != testRun) {
            instance = null;
        }
        if (instance == null) {
            if (testRun) {
                instance = new TestContextImpl();
            } else {
                instance = new TestContextNull();
            }
        }
        // Locks on the instance it has just set. The method holds the class lock, so another caller
        // cannot swap the instance between the check and the lock.
        synchronized (instance) {
            instance.mTestRun = testRun;
        }
        return instance;
    }

    /**
     * @param testKey   the key part of this test value
     * @param value     the value to be stored
     */
    public abstract void pushTestValue(String testKey, String elementId, @Nullable Object value);

    /**
     * @param className The class making the request
     * @param testKey   the key part of this test value
     * @return the value of this test setting or null
     */
    public abstract Object getTestValue(String className, String testKey);

    /**
     * @param className The class making the request for removal
     * @param testKey   The testKey to be removed
     */
    public abstract void removeTestValue(String className, String testKey);

    /**
     * Remove all the test values for a class
     *
     * @param className The class to remove the values for
     */
    public abstract void clearTestValues(String className);

}

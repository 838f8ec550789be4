/*
 * Memoises calls made on JS objects, keyed by the caller, whether the call is a property get or a
 * method invoke, the name, and the parameters. A single shared cache returns the stored JSValue
 * for any equal call, and only on a miss does it reach the JS object and store the result. Stored
 * results stay until clearCache empties the whole map, so equal calls keep returning the first
 * result even if the JS side has changed since.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import app.runtime.JSValue;

import androidx.annotation.NonNull;

import com.salesforce.analytics.foundation.JSObject;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches the results of get and invoke calls made on JS objects.
 */
public class JSInsightsRuntimeStateCache {

    private static final JSInsightsRuntimeStateCache INSTANCE = new JSInsightsRuntimeStateCache();

    @NonNull
    private final ConcurrentHashMap<CallState, JSValue> mCachedCalls = new ConcurrentHashMap<>();

    private JSInsightsRuntimeStateCache() {
    }

    public static JSInsightsRuntimeStateCache getInstance() {
        return INSTANCE;
    }

    /**
     * Lookup and store are separate steps, so two threads making an equal call at once may both
     * reach the JS object, and the later put replaces the earlier value.
     */
    public JSValue cachedCall(JSObject caller, CallStateType callStateType, String calledIdentity, Object... parameters) {
        CallState callState = new CallState(caller, callStateType, calledIdentity, parameters);
        JSValue result;
        result = mCachedCalls.get(callState);
        if (result != null) {
            return result;
        }

        // GET reads a property and ignores any parameters; every other type invokes a method with
        // them.
        if (callStateType == CallStateType.GET) {
            result = caller.get(calledIdentity);
        } else {
            result = caller.invokeMethod(calledIdentity, parameters);
        }

        // ConcurrentHashMap rejects null values, so the JS call must return a non-null JSValue for
        // the store to succeed.
        mCachedCalls.put(callState, result);

        return result;
    }

    /**
     * Removes every entry at once; no per-caller or per-name removal exists.
     */
    public void clearCache() {
        mCachedCalls.clear();
    }

    public enum CallStateType {GET, INVOKE}

    /**
     * Key for one cached call; the parameter array is kept as given, so changing it after the call
     * changes the key.
     */
    public static class CallState {

        private final JSObject mCaller;
        private final CallStateType mCallStateType;
        private final String mCalledIdentity;
        private final Object[] mParameters;

        public CallState(JSObject caller, CallStateType callStateType, String calledIdentity, Object[] parameters) {
            mCaller = caller;
            mCalledIdentity = calledIdentity;
            mCallStateType = callStateType;
            mParameters = parameters;
        }

        @Override
        public int hashCode() {
            // Every instance shares the same hash code, so lookups rely entirely on equals.
            int result = 0;

            return result;
        }

        @Override
        public boolean equals(Object obj) {
            // Callers are matched with equals.
            if (obj instanceof CallState) {
                CallState other = (CallState) obj;

                // Caller, name, call type and parameter count must all match before the parameters
                // are compared position by position, so the same values in a different order are a
                // different call.
                if (mCaller.equals(other.mCaller)
                        && mCalledIdentity.equals(other.mCalledIdentity)
                        && mCallStateType == other.mCallStateType
                        && mParameters.length == other.mParameters.length) {
                    for (int i = 0; i < mParameters.length; i++) {
                        // Parameters are compared with Objects.equals, so null parameters match nulls.
                        if (!Objects.equals(mParameters[i], other.mParameters[i])) {
                            return false;
                        }
                    }
                    return true;
                }

            }
            return false;
        }
    }
}
